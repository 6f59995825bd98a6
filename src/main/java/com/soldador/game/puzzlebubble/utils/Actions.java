package com.soldador.game.puzzlebubble.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.soldador.game.puzzlebubble.config.NumbersConfig;
import com.soldador.game.puzzlebubble.config.NumbersOS;

/**
 * Store links are chosen from NumbersOS.VERSION and NumbersConfig.VERSION. Any pairing not listed
 * opens nothing in giveUsReview and adds no store link in shareApp.
 */
public class Actions {

	
    private final static String APP_PNAME_PAID = "com.soldador.game.puzzlebubble";
	private final static String BB10_PUZZLE_BUBBLE_FREE_ID = "51208891";
	private final static String BB10_PUZZLE_BUBBLE_PAID_ID = "51209889";
    

        /**
         * We are giving a review
         */
        public static void giveUsReview(Context context){

        // OS 0: Google Play, OS 1: BlackBerry 10; config 1: free, config 0: paid
        if (NumbersOS.VERSION == 0){   	
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // market scheme.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME_PAID)));
        } else if (NumbersOS.VERSION == 1 && NumbersConfig.VERSION == 1){
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://appworld.blackberry.com/webstore/content/" + BB10_PUZZLE_BUBBLE_FREE_ID)));
        } else if (NumbersOS.VERSION == 1 && NumbersConfig.VERSION == 0){
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://appworld.blackberry.com/webstore/content/" + BB10_PUZZLE_BUBBLE_PAID_ID)));
        }
        }

        /**
         * We are downloading the PRO version
         */
        public static void downloadProVersion(Context context){

                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://appworld.blackberry.com/webstore/content/" + BB10_PUZZLE_BUBBLE_PAID_ID)));
        }

        /**
         * We are sharing the app
         */
        public static void shareApp(Context context){

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        // Plain text lets any text-sharing app appear in the chooser.
        sharingIntent.setType("text/plain");

        String shareBody = "\nVisit the links from your device.\n";
        // The body always carries the Google Play link. The branch below then appends the link for
        // the current store and edition.
        //This is specific text that can be changed for each individual activity
        shareBody += "\nPuzzle Bubble (https://play.google.com/store/apps/details?id=" + APP_PNAME_PAID + ")";

        if (NumbersOS.VERSION == 0){
                shareBody += "(https://play.google.com/store/apps/details?id=" + APP_PNAME_PAID + ")";
        } else if (NumbersOS.VERSION == 1 && NumbersConfig.VERSION == 1){
                shareBody += ("(http://appworld.blackberry.com/webstore/content/" + BB10_PUZZLE_BUBBLE_FREE_ID + ")");
        } else if (NumbersOS.VERSION == 1 && NumbersConfig.VERSION == 0){
                shareBody += ("(http://appworld.blackberry.com/webstore/content/" + BB10_PUZZLE_BUBBLE_PAID_ID + ")");
        }

        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, " I recommend 'Puzzle Bubble - Bubble Shooter'");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        // The chooser is shown every time, even when the user has set a default sharing app.
        context.startActivity(Intent.createChooser(sharingIntent, "Share App"));
        }

}
