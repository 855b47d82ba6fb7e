package com.jm.kundli.ui.base;

/**
 * See {@link TaskFragment}
 */
public interface TaskCallback {
    public void onStart(int taskId);

    public void onProgress(int taskId, int progress);

    /**
     * ProgressTask passes result 0 and null data.
     */
    public void onComplete(int taskId, int result, Object data);

    public void onCancel(int taskId);
}
