// Stand-in for the test agent's utilities.
package com.zenrano.xcommon.utils;

import java.awt.Component;

public class CUtils {
	public static void showErrorMessage(Component parent, String title, String message, String action, int type) {
		System.err.println(title + "\n" + message + "\n" + action);
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static String resultToUserString(short result) {
		return new String[] {"not run", "success", "failure", "error"}[result];
	}
}
