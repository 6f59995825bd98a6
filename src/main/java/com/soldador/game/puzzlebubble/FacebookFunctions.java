/*
 * Shows a Facebook feed dialog for posting a story and, once a post is confirmed, moves the game
 * to its next level. Callers set the shared static flag isClicked before calling
 * publishFeedDialog, and the method clears it, so each setting of the flag yields at most one
 * dialog.
 */
package com.soldador.game.puzzlebubble;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.belvevik.bubbleshooter.R;

import java.io.IOException;

public class FacebookFunctions {
	
	/**
	 * Gate shared by all callers; while it is false, publishFeedDialog returns without doing
	 * anything.
	 */
	public static boolean isClicked = false;
	public static void publishFeedDialog(final Activity activity, final GameView mGameView, Bundle postParams) throws IOException{
		
		if(isClicked){
		
			WebDialog feedDialog = (
			        new WebDialog.FeedDialogBuilder(activity,
			                Session.getActiveSession(),
			                postParams)).setDescription(postParams.getString("description"))
			            .setOnCompleteListener(new WebDialog.OnCompleteListener() {

			                @Override
			                public void onComplete(Bundle values,
			                    FacebookException error) {
			                    if (error == null) {
			                        // When the story is posted, show the success
			                        // message and go to the next level.
			                        final String postId = values.getString("post_id");
			                        // Only a result that carries a post_id counts as success; with
			                        // an error or no post_id, no message is shown and the level
			                        // stays the same.
			                        if (postId != null) {
			                        	
			                        	Toast.makeText(activity,
			                        			activity.getResources().getString(R.string.msg_post_success),
			                                    Toast.LENGTH_LONG).show();
			                        	mGameView.getThread().nextLevel();
			                        }
			                    }
			                }

			            }).build();
			    isClicked=false; //reset value when the dialog box is shown again
			    feedDialog.show();
		}
		
	    
	}
}
