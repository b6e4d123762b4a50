/*
 * Pairs a task status with a message. Instances come only from the factories because the
 * constructor is private. Only failure sets a message; running and success use an empty string.
 */
package com.ellatro.utils;

public class TaskResult {

    public String message;
    public TaskStatus status;

    private TaskResult(TaskStatus status, String message) {
        this.status = status;
        this.message = message;
    }

    public static TaskResult failure(String message) {
        return new TaskResult(TaskStatus.FAILED, message);
    }

    public static TaskResult running() {
        return new TaskResult(TaskStatus.RUNNING, "");
    }

    public static TaskResult success() {
        return new TaskResult(TaskStatus.SUCCESS, "");
    }

    public enum TaskStatus {
        RUNNING, SUCCESS, FAILED
    }
}
