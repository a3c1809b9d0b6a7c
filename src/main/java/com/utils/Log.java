/*
 * Android logging wrappers that tag each message with the caller's file name and prefix it with
 * the caller's method and line. Each level method builds a stack trace, getMethodNames stores the
 * caller's details in the shared static fields, and createLog reads them back.
 */
package com.utils;

/**
 * 统一打印log日志类.
 */
public class Log {
	
	//本类名
	private static final String TAG = "Log";
	
	//打印的日志TAG
	public static String className;
	//打印的方法名
	public static String methodName;
	//打印对应的行数 
	public static int lineNumber;
	
	private static String createLog(String log) {
		return "[" + methodName + ":" + lineNumber + "]" + log;
	}

	/**
	 * 获取打印的TAG(className),方法名(methodName),以及对应的行数(lineNumber).
	 * 
	 * @param sElements
	 *            StackTraceElement数组.
	 */
	private static void getMethodNames(StackTraceElement[] sElements) {
		try {
			// Element 0 is the v/d/i/w/e method that created the Throwable, so element 1 is its
			// caller.
			className = sElements[1].getFileName();
			methodName = sElements[1].getMethodName();
			lineNumber = sElements[1].getLineNumber();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void v(String msg) {
			getMethodNames(new Throwable().getStackTrace());
			android.util.Log.v(className, createLog(msg));
	}

	public static void d(String msg) {
			getMethodNames(new Throwable().getStackTrace());
			android.util.Log.d(className, createLog(msg));
	}

	public static void i(String msg) {
			getMethodNames(new Throwable().getStackTrace());
			android.util.Log.i(className, createLog(msg));
	}

	public static void w(String msg) {
			getMethodNames(new Throwable().getStackTrace());
			android.util.Log.w(className, createLog(msg));
	}

	public static void e(String msg) {
			getMethodNames(new Throwable().getStackTrace());
			android.util.Log.e(className, createLog(msg));
	}
}
