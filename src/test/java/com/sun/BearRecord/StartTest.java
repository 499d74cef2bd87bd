/*
 * Checks what happens at app start: the database file and both its tables exist before any screen
 * runs, MainActivity opens on the home tab and switches among three tabs, and the privacy screen
 * blocks the app until agreed. shown idles the main looper and returns the fragment in the main
 * frame, so each tab switch can be checked by fragment type and by instance.
 */
package com.sun.BearRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.BearRecord.base.MainActivity;
import com.sun.BearRecord.base.PrivacyActivity;
import com.sun.BearRecord.home.HomeFragment;
import com.sun.BearRecord.more.MoreFragment;
import com.sun.BearRecord.more.WebActivity;
import com.sun.BearRecord.record.RecordFragment;
import com.sun.BearRecord.tool.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(BearRunner.class)
public class StartTest {
    /**
     * The Robolectric application, used for intents, resources and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Fragment shown(MainActivity activity) {
        // The tab switch places its fragment through posted work, so the queue runs before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.ll_frameLayout);
    }

    @Test
    public void startOpensDatabaseAndHomeAndTabsSwitch() {
        // Flags 0 open read-write without creating, which fails unless the file already exists;
        // the query then fails unless both tables exist.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("record.db").getPath(), null, 0);
        db.rawQuery("select * from typetb, recordtb", null).close();
        db.close();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = shown(activity);
        assertTrue(home instanceof HomeFragment);
        ViewPager2 pager = activity.findViewById(R.id.home_viewPager);
        // The home pager has 8 pages and opens on the last one, index 7.
        assertEquals(8, pager.getAdapter().getItemCount());
        assertEquals(7, pager.getCurrentItem());

        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(R.id.menu_record);
        Fragment record = shown(activity);
        assertTrue(record instanceof RecordFragment);
        nav.setSelectedItemId(R.id.menu_more);
        assertTrue(shown(activity) instanceof MoreFragment);
        nav.setSelectedItemId(R.id.menu_record);
        // Coming back to a tab shows the same fragment instance, so tabs are kept rather than
        // recreated.
        assertSame(record, shown(activity));
        nav.setSelectedItemId(R.id.menu_home);
        assertSame(home, shown(activity));
    }

    @Test
    public void privacyScreenUntilAgreedWithItsTwoLinks() {
        // With no agreement stored, starting MainActivity starts PrivacyActivity.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());

        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        // Back does not close the privacy screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        TextView content = activity.findViewById(R.id.privacy_content_tv);
        // Exactly two clickable spans, user terms then privacy policy, each starting WebActivity
        // with an asset url and a title.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("file:///android_asset/bear_user.html", web.getStringExtra("url"));
        assertEquals(app.getString(R.string.user_permission), web.getStringExtra("title"));
        links[1].onClick(content);
        web = shadowOf(app).getNextStartedActivity();
        assertEquals("file:///android_asset/bear_privacy.html", web.getStringExtra("url"));
        assertEquals(app.getString(R.string.use_privacy), web.getStringExtra("title"));

        // Agreeing closes the screen and stores the flag in preferences.
        activity.findViewById(R.id.privacy_agree_tv).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(PreferencesUtils.getBoolean(app, PreferencesUtils.AGREE_PRIVACY, false));

        Robolectric.buildActivity(MainActivity.class).setup();
        // With the flag stored, a new MainActivity starts no other screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
