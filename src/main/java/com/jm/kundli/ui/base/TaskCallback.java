package com.jm.kundli.ui.base;

/**
 * See {@link TaskFragment}
 */
public interface TaskCallback {
    public void onStart(int taskId);

    public void onProgress(int taskId, int progress);

    /**
     * ProgressTask passes output 0 and a null result.
     */
    public void onComplete(int taskId, int output, Object result);

    public void onCancel(int taskId);
}
