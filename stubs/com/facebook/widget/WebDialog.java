// Stand-in for the Facebook SDK's feed dialog, which posts through a sign-in service that can't be
// reached here: it shows the description with "Post", which completes with a new post_id, and
// "Cancel", which completes with a FacebookException.
package com.facebook.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog extends AlertDialog {

	private static int posts;

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	WebDialog(Context context, String description, OnCompleteListener listener) {
		super(context);
		setMessage(description);
		setButton(BUTTON_POSITIVE, "Post", (dialog, which) -> {
			Bundle values = new Bundle();
			values.putString("post_id", String.valueOf(++posts));
			listener.onComplete(values, null);
		});
		setButton(BUTTON_NEGATIVE, "Cancel", (dialog, which) -> listener.onComplete(null, new FacebookException("Cancelled")));
	}

	public static class FeedDialogBuilder {

		private final Context context;
		private String description;
		private OnCompleteListener listener;

		public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
			this.context = context;
		}

		public FeedDialogBuilder setDescription(String description) {
			this.description = description;
			return this;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(context, description, listener);
		}
	}
}
