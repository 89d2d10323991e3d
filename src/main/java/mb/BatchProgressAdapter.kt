/*
 * RecyclerView adapter that shows each BatchProgressModel as a checkbox, labelled with the key
 * alone in compact mode or with "key: value" otherwise. setItems and setCallback both swap state
 * and then rebind every row. Each bind rewires the listeners, so a toggle writes back into the
 * model's checked field and reports to the callback.
 */
package mb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.martin.kvwnn.R

class BatchProgressAdapter(@JvmField val compact: Boolean) : RecyclerView.Adapter<BatchViewHolder>() {

    @JvmField
    var items = ArrayList<BatchProgressModel>(0)

    @JvmField
    var callback: Callback? = null

    override fun getItemCount(): Int = items.size

    fun setItems(items: ArrayList<BatchProgressModel>) {
        // setItems copies the incoming elements into the adapter's own list, so later changes to
        // the caller's list are not seen by the adapter.
        val items = ArrayList(items)
        // Because the elements were copied first, passing this adapter's own items list still
        // works; clearing it here would otherwise empty the source before addAll.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        // The callback is read on every bind; setCallback rebinds.
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchViewHolder(view, compact)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
        notifyDataSetChanged()
    }

    interface Callback {
        fun onItemClicked(position: Int, key: String, viewId: Int, value: String)
        fun onToggle(checked: Boolean, key: String)
    }
}

class BatchViewHolder(view: View, private val compact: Boolean) : RecyclerView.ViewHolder(view) {
    private val checkBox = view.findViewById<CheckBox>(R.id.cb_batch)!!

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.Callback?) = with(checkBox) {
        text = if (compact) item.key else "${item.key}: ${item.value}"
        // Removing the old listener first stops a recycled view from firing onToggle for its
        // previous item when isChecked is set.
        setOnCheckedChangeListener(null)
        isChecked = item.checked
        setOnCheckedChangeListener { _, checked ->
            item.checked = checked
            callback?.onToggle(checked, item.key)
        }
        // bindingAdapterPosition is read when the click happens, so it follows any moves since
        // binding; it can be RecyclerView.NO_POSITION if the holder is detached.
        setOnClickListener { callback?.onItemClicked(bindingAdapterPosition, item.key, it.id, item.value) }
    }
}
