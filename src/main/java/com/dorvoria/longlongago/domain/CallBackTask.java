/*
 * Runs a CallBackBody's execute on a new thread and then its hooks, passing each the same object.
 */
package com.dorvoria.longlongago.domain;

/**
 * 回调任务核心类
 *
 */
public class CallBackTask {

	private CallBackBody body;

	public CallBackTask(CallBackBody body) {
		this.body = body;
	}

	/**
	 * 在新线程中执行回调体；失败时先回调 onFailure，之后总是回调 onSuccess
	 */
	public void start(final Object object) {

		Thread t = new Thread(new Runnable() {
			public void run() {

				try {
					body.execute(object);
				} catch (Exception e) {
					e.printStackTrace();
					body.onFailure(object);
				}
				body.onSuccess(object);
			}

		});
		// start returns at once; execute and the hooks run on the new thread, not the caller's.
		t.start();// 线程开始
	}

}
