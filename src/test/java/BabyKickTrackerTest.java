/*
 * Drives the app through the emulator and checks the logo delay, the language chosen from
 * microedition.locale, the disclaimer choices and whether they persist, the main menu items and
 * the start-new flow. Each test begins with empty record stores. startPastLogo and startToMenu
 * restart the app, so saved state is read back as it would be on a phone.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class BabyKickTrackerTest extends Emulator {

    @Test
    public void logoShowsThreeSecondsThenDisclaimer() {
        start();
        waitFor(LogoScreen.class);
        // At 2.5 seconds the logo must still be shown, and waitFor then allows up to six more
        // seconds for the disclaimer.
        sleep(2500);
        assertTrue(current() instanceof LogoScreen);
        waitFor(LegalDisclaimer.class);
    }

    @Test
    public void finnishWithLocaleFi() {
        System.setProperty("microedition.locale", "fi-FI");
        assertEquals("Vastuuvapauslauseke", startPastLogo().getTitle());
    }

    @Test
    public void localeRules() {
        // A bare language code fi is enough for Finnish, while Swedish falls back to English, and
        // so does no locale at all.
        System.setProperty("microedition.locale", "fi");
        assertEquals("Hyväksy", new StringStore().getString("acceptCmd"));
        System.setProperty("microedition.locale", "sv_SE");
        assertEquals("Accept", new StringStore().getString("acceptCmd"));
        System.clearProperty("microedition.locale");
        assertEquals("en", new StringStore().getLanguage());
    }

    @Test
    public void acceptingForGoodSkipsTheDisclaimerNextTime() {
        startPastLogo();
        press("Accept");
        assertEquals("Accept these terms permanently?", ((Alert) waitFor(Alert.class)).getString());
        press("Yes");
        waitFor(MainMenu.class);
        // Restarting reads the saved choice back from the record store, so the disclaimer is
        // skipped.
        assertTrue(startPastLogo() instanceof MainMenu);
    }

    @Test
    public void acceptingOnceAsksAgainNextTime() {
        startPastLogo();
        press("Accept");
        waitFor(Alert.class);
        press("No");
        waitFor(MainMenu.class);
        // Answering No accepts only for this run, so the disclaimer comes back after a restart.
        assertTrue(startPastLogo() instanceof LegalDisclaimer);
    }

    @Test
    public void rejectEndsTheApp() {
        startPastLogo();
        press("Reject");
        assertTrue(ended());
    }

    @Test
    public void mainMenuItemsAndExit() {
        MainMenu menu = startToMenu();
        assertEquals(Arrays.asList("Start new", "Diary", "Help", "About"), items(menu));
        press("Exit");
        assertTrue(ended());
    }

    @Test
    public void startNewStoresAFreshSession() {
        startToMenu();
        long before = System.currentTimeMillis();
        select("Start new");
        DataStore store = app.dataStore();
        assertTrue(store.savedSessionExists());
        assertEquals(0, store.getKickCount());
        // The start time must lie between the moment before selecting and now.
        assertTrue(store.getStartTime() >= before && store.getStartTime() <= System.currentTimeMillis());
        // startToMenu restarts the app, so Continue old shows only if savedSessionExists was
        // stored.
        assertTrue(items(startToMenu()).contains("Continue old"));
    }

    @Test
    public void startNewAsksBeforeReplacingASavedSession() {
        startToMenu();
        select("Start new");
        waitFor(TimerView.class);
        // Setting the count straight in the store gives a value that shows whether Start new reset
        // the session.
        app.dataStore().setKickCount(5);
        press("Menu");
        waitFor(MainMenu.class);
        select("Start new");
        assertEquals("Active session will be deleted! Continue?", ((Alert) waitFor(Alert.class)).getString());
        press("No");
        waitFor(MainMenu.class);
        assertEquals(5, app.dataStore().getKickCount());
        select("Start new");
        waitFor(Alert.class);
        press("Yes");
        assertEquals(0, app.dataStore().getKickCount());
    }

    @Test
    public void helpAndAboutReturnToTheMenu() {
        startToMenu();
        select("Help");
        waitFor(HelpView.class);
        press("Back");
        waitFor(MainMenu.class);
        select("About");
        assertTrue(((Alert) waitFor(Alert.class)).getString().contains("Baby Kick Tracker"));
        press("Ok");
        waitFor(MainMenu.class);
    }
}
