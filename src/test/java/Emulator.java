import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.junit.After;
import org.junit.Before;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts BabyKickTracker in MicroEmulator's headless launcher, with its record stores in files
 * under user.home (target/home, emptied before each test) so that a restart finds them, and
 * works its screens through the emulator as the phone's keys would.
 */
public abstract class Emulator {

    protected BabyKickTracker app;

    @Before
    public void emptyStores() {
        delete(new File(System.getProperty("user.home"), ".microemulator"));
        System.clearProperty("microedition.locale");
    }

    @After
    public void exitApp() {
        if (app != null && MIDletBridge.getCurrentMIDlet() == app) app.exit();
    }

    /** Starts the app, or closes it and starts it again. */
    protected BabyKickTracker start() {
        exitApp();
        Headless.main(new String[] {"--quiet", "--rms", "file", "--appclassloader", "system", "BabyKickTracker"});
        app = (BabyKickTracker) MIDletBridge.getCurrentMIDlet();
        return app;
    }

    /** Starts the app and waits until the logo has gone. */
    protected Displayable startPastLogo() {
        start();
        waitFor(LogoScreen.class);
        long end = System.currentTimeMillis() + 6000;
        while (current() instanceof LogoScreen && System.currentTimeMillis() < end) sleep(50);
        return current();
    }

    /** Starts the app and goes on to the main menu, accepting the disclaimer for good if asked. */
    protected MainMenu startToMenu() {
        if (startPastLogo() instanceof LegalDisclaimer) {
            press("Accept");
            waitFor(Alert.class);
            press("Yes");
        }
        return (MainMenu) waitFor(MainMenu.class);
    }

    protected Displayable current() {
        return Display.getDisplay(app).getCurrent();
    }

    protected Displayable waitFor(Class type) {
        long end = System.currentTimeMillis() + 6000;
        while (!type.isInstance(current())) {
            if (System.currentTimeMillis() > end) fail("shown: " + current() + ", wanted " + type);
            sleep(20);
        }
        return current();
    }

    protected boolean ended() {
        return MIDletBridge.getCurrentMIDlet() != app;
    }

    /** Presses the command of the shown screen that has this label. */
    protected void press(String label) {
        Displayable shown = current();
        try {
            Method commands = Displayable.class.getDeclaredMethod("getCommands");
            commands.setAccessible(true);
            Vector list = (Vector) commands.invoke(shown);
            for (int i = 0; i < list.size(); i++) {
                Command command = (Command) list.elementAt(i);
                if (command.getLabel().equals(label)) {
                    display().commandAction(command, shown);
                    return;
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("no command " + label + " on " + shown);
    }

    /** Selects the item of the shown list that has this text. */
    protected void select(String item) {
        List list = (List) current();
        int index = items(list).indexOf(item);
        assertTrue(item + " in " + items(list), index >= 0);
        list.setSelectedIndex(index, true);
        display().commandAction(List.SELECT_COMMAND, list);
    }

    /** Waits until the emulator has handled the key and pointer presses given so far. */
    protected void settle() {
        final CountDownLatch handled = new CountDownLatch(1);
        Display.getDisplay(app).callSerially(new Runnable() {
            public void run() {
                handled.countDown();
            }
        });
        try {
            assertTrue(handled.await(5, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static java.util.List<String> items(List list) {
        java.util.List<String> items = new java.util.ArrayList<String>();
        for (int i = 0; i < list.size(); i++) items.add(list.getString(i));
        return items;
    }

    protected DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(app).getDisplayAccess();
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
