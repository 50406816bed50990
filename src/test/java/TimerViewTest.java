/*
 * Checks the session timer: the countdown from 60:00, kicks from the fire key and from taps, and
 * undo that stops at zero. It also checks resuming a saved session from the menu and after a
 * restart, and that an expired session is moved into the diary.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class TimerViewTest extends Emulator {

    private TimerView startNew() {
        startToMenu();
        select("Start new");
        return (TimerView) waitFor(TimerView.class);
    }

    private void kick(TimerView view) {
        // The fire key is sent as a key code that the canvas maps back to FIRE, and settle waits
        // until keyPressed has run.
        display().keyPressed(view.getKeyCode(Canvas.FIRE));
        settle();
    }

    @Test
    public void startNewCountsDownFromAnHour() {
        TimerView view = startNew();
        assertEquals("60:00", view.timeLeftText());
        assertEquals(0, app.dataStore().getKickCount());
        sleep(1100);
        // Plain string comparison works because the text is always two digits, a colon and two
        // digits.
        assertTrue(view.timeLeftText().compareTo("59:59") <= 0);
    }

    @Test
    public void kickAndUndo() {
        TimerView view = startNew();
        kick(view);
        kick(view);
        display().pointerPressed(10, 10);
        settle();
        assertEquals(3, app.dataStore().getKickCount());
        press("Undo");
        assertEquals(2, app.dataStore().getKickCount());
        press("Undo");
        press("Undo");
        press("Undo");
        // Undo refuses to go below zero, so three presses from 2 end at 0.
        assertEquals(0, app.dataStore().getKickCount());
    }

    @Test
    public void continueOldResumesTheSession() {
        TimerView view = startNew();
        kick(view);
        kick(view);
        sleep(1100);
        press("Menu");
        waitFor(MainMenu.class);
        select("Continue old");
        assertTrue(((TimerView) waitFor(TimerView.class)).timeLeftText().compareTo("59:59") <= 0);
        assertEquals(2, app.dataStore().getKickCount());
        startToMenu();
        select("Continue old");
        waitFor(TimerView.class);
        assertEquals(2, app.dataStore().getKickCount());
    }

    @Test
    public void expiredSessionGoesIntoTheDiary() {
        TimerView view = startNew();
        kick(view);
        kick(view);
        // Moving the start 61 minutes into the past and saving it means the hour is already over
        // when the restarted app loads the session.
        long start = System.currentTimeMillis() - 61 * 60 * 1000;
        app.dataStore().setStartTime(start);
        app.dataStore().saveSession();
        startToMenu();
        select("Continue old");
        view = (TimerView) waitFor(TimerView.class);
        // The wait gives the timer's first tick time to run checkExpiry, and the kick runs it
        // first too, so the diary entry is written before the count could change.
        sleep(1100);
        kick(view);
        assertEquals("00:00", view.timeLeftText());
        // The kick after expiry is refused, so the count stays at 2.
        assertEquals(2, app.dataStore().getKickCount());
        Vector diary = app.dataStore().getDiaryEntries();
        assertEquals(1, diary.size());
        assertEquals(start, ((long[]) diary.elementAt(0))[1]);
        assertEquals(2, ((long[]) diary.elementAt(0))[2]);
        press("Menu");
        // Expiry clears savedSessionExists, so the menu no longer offers Continue old.
        assertFalse(items((MainMenu) waitFor(MainMenu.class)).contains("Continue old"));
    }
}
