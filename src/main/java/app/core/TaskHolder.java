package app.core;

/** The follow-up action of a callback (TaskRunner 2). */
public final class TaskHolder {
    public final p3.a_2 task;

    public TaskHolder(p3.a_2 task) {
        this.task = task;
    }

    public final Object action() { return task.b(); }
}
