package taskexec;

/** Stand-in for WorkManager's TaskExecutor. */
public interface TaskExecutor {
}
