/*
 * Checks that the adapter still holds one row after the caller clears its list and after the
 * adapter gets its own list back.
 */
package mb

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {
    @Test
    fun setItemsKeepsItsOwnCopy() {
        val adapter = BatchProgressAdapter(false)
        val rows = arrayListOf(BatchProgressModel("a", "1"))
        adapter.setItems(rows)
        rows.clear()
        // Passing the adapter its own list must not empty it.
        adapter.setItems(adapter.items)
        assertEquals(1, adapter.itemCount)
    }
}
