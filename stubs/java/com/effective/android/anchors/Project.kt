// Stand-in written for this project; replaces com.effective.android.anchors (start-up task library): a
// named group of tasks, itself a task that runs them in the order they were added.
package com.effective.android.anchors

class Project private constructor(name: String, private val tasks: List<Task>) : Task(name, false) {
    override fun run(name: String) {
        tasks.forEach { it.run(it.id) }
    }

    /** Makes each named task once. */
    open class TaskFactory(private val creator: TaskCreator) {
        private val made = HashMap<String, Task>()

        fun getTask(taskName: String): Task = made.getOrPut(taskName) { creator.createTask(taskName) }
    }

    class Builder(private val name: String, private val factory: TaskFactory) {
        private val tasks = ArrayList<Task>()

        fun add(taskName: String): Builder = apply { tasks.add(factory.getTask(taskName)) }

        fun build(): Project = Project(name, tasks)
    }
}
