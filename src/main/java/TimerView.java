import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The one-hour countdown of a session and its kick count. The fire key or a tap adds a kick.
 */
public class TimerView extends Canvas implements CommandListener {
    
    /** Length of a session, 60 * 60 * 1000 ms */
    private static final long SESSION_LENGTH = 60 * 60 * 1000;
    
    private BabyKickTracker app;
    private DataStore dataStore;
    //Commands
    private Command undoCmd;
    private Command menuCmd;
    //Repaints every second while shown
    private Timer timer;
    
    public TimerView(BabyKickTracker app) {
        this.app = app;
        this.dataStore = app.dataStore();
        undoCmd = new Command(app.stringStore().getString("undoCmd"),Command.ITEM, 1);
        menuCmd = new Command(app.stringStore().getString("menuCmd"),Command.BACK, 1);
        addCommand(undoCmd);
        addCommand(menuCmd);
        setCommandListener(this);
    }
    
    protected void paint(Graphics g) {
        int x = getWidth() / 2;
        int line = g.getFont().getHeight();
        g.setColor(255,255,255);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0,0,0);
        g.drawString(app.stringStore().getString("graphTime"), x, line, Graphics.TOP | Graphics.HCENTER);
        g.drawString(timeLeftText(), x, 2 * line, Graphics.TOP | Graphics.HCENTER);
        g.drawString(app.stringStore().getString("graphKicks"), x, 4 * line, Graphics.TOP | Graphics.HCENTER);
        g.drawString(String.valueOf(dataStore.getKickCount()), x, 5 * line, Graphics.TOP | Graphics.HCENTER);
    }
    
    /**
     * Time left of the hour as mm:ss, rounded up so that a fresh session shows 60:00.
     */
    public String timeLeftText() {
        long left = timeLeft();
        long seconds = left > 0 ? (left + 999) / 1000 : 0;
        return twoDigits(seconds / 60) + ":" + twoDigits(seconds % 60);
    }
    
    //Milliseconds left of the hour, zero or less once it is up
    private long timeLeft() {
        return dataStore.getStartTime() + SESSION_LENGTH - System.currentTimeMillis();
    }
    
    static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
    
    /**
     * Once the hour is up, the session goes into the diary and is no longer saved.
     */
    private void checkExpiry() {
        if (dataStore.sessionExpired() || timeLeft() > 0) return;
        dataStore.addDiaryEntry(dataStore.getStartTime(), dataStore.getKickCount());
        dataStore.setSessionExpired(true);
        dataStore.setSavedSessionExists(false);
        dataStore.saveSession();
    }
    
    //Kicks and undo change the count only while the hour runs
    private void addKicks(int change) {
        checkExpiry();
        if (dataStore.sessionExpired() || dataStore.getKickCount() + change < 0) return;
        dataStore.setKickCount(dataStore.getKickCount() + change);
        dataStore.saveSession();
        repaint();
    }
    
    protected void keyPressed(int keyCode) {
        if (getGameAction(keyCode) == FIRE) addKicks(1);
    }
    
    protected void pointerPressed(int x, int y) {
        addKicks(1);
    }
    
    //When shown start the timer
    protected void showNotify() {
        timer = new Timer();
        timer.schedule(new Tick(this), 0, 1000);
    }
    
    protected void hideNotify() {
        timer.cancel();
    }
    
    public void commandAction(Command c, Displayable d) {
        if (c == undoCmd) {
            addKicks(-1);
        } else if (c == menuCmd) {
            //Session stays saved, so Continue old resumes it
            app.setScreen(1);
        }
    }
    
    //Timer functionality
    private static class Tick extends TimerTask {
        private final TimerView view;
        
        private Tick(TimerView view) {
            this.view = view;
        }
        
        public void run() {
            view.checkExpiry();
            view.repaint();
        }
    }
}
