/*
 * Holds one key and value pair with a checked flag that is false unless given.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val key: String, val value: String, var checked: Boolean = false)
