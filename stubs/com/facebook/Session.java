// Stand-in for the Facebook SDK's Session: no sign-in service is reached here, so none is active.
package com.facebook;

public class Session {

	public static Session getActiveSession() {
		return null;
	}
}
