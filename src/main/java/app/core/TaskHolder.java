/*
 * Keeps one task; action() runs it through b() and returns the result.
 */
package app.core;

/** TaskRunner 2's follow-up action. */
public final class TaskHolder {
    public final p3.a_2 task;

    public TaskHolder(p3.a_2 task) {
        this.task = task;
    }

    public final Object action() { return task.b(); }
}
