/*
 * Shows each diary entry from DataStore as a line of start date, time and kick count, and deletes
 * the selected one after a yes/no confirmation. showNotify reloads the entries and rebuilds the
 * list in the same order, so row i and element i of the entries vector always match. That is how
 * commandAction maps the selected row to a record id. After a delete or a No, the view asks
 * BabyKickTracker for screen 3, which reloads it.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * The past kick counts, one line for each diary entry.
 */
public class DiaryView extends List implements CommandListener {
    
    private BabyKickTracker app;
    //Commands
    private Command deleteCmd;
    private Command closeCmd;
    //Entries shown, long[] {record id, start time, kick count}
    private Vector entries;
    
    //Alert for deleting an entry
    private Alert alert;
    private Command yesCmd;
    private Command noCmd;
    
    public DiaryView(BabyKickTracker app) {
        super("Diary", List.IMPLICIT);
        this.app = app;
        // The title given to super is replaced by the localized one from StringStore.
        setTitle(app.stringStore().getString("diaryTitle"));
        deleteCmd = new Command(app.stringStore().getString("deleteCmd"),Command.ITEM, 1);
        closeCmd = new Command(app.stringStore().getString("closeCmd"),Command.BACK, 1);
        yesCmd = new Command(app.stringStore().getString("yesCmd"),Command.OK, 1);
        noCmd = new Command(app.stringStore().getString("noCmd"),Command.ITEM, 1);
        addCommand(deleteCmd);
        addCommand(closeCmd);
        setCommandListener(this);
        
        alert = new Alert(app.stringStore().getString("confirmationTitle"), app.stringStore().getString("confirmationTextDelEntry"), null, AlertType.CONFIRMATION);
        alert.addCommand(yesCmd);
        alert.addCommand(noCmd);
        // The alert shares this listener, so its Yes and No arrive in commandAction like the
        // list's own commands.
        alert.setCommandListener(this);
    }
    
    /**
     * Rebuilds the list from the store; BabyKickTracker calls it before showing the view.
     */
    public void showNotify() {
        deleteAll();
        entries = app.dataStore().getDiaryEntries();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < entries.size(); i++) {
            long[] entry = (long[]) entries.elementAt(i);
            calendar.setTime(new Date(entry[1]));
            // Day and month are not padded but hour and minute are. An entry started on 1 December
            // 2026 at 9:30 with 8 kicks becomes "1.12.2026 09:30 8 kicks" when diaryKicks is
            // "kicks".
            append(calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR)
                    + " " + TimerView.twoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + TimerView.twoDigits(calendar.get(Calendar.MINUTE))
                    + " " + entry[2] + " " + app.stringStore().getString("diaryKicks"), null);
        }
    }
    
    public void commandAction(Command c, Displayable d) {
        if (c == deleteCmd) {
            // With an empty list there is nothing to delete, so the view stays shown and no alert
            // appears.
            if (size() > 0) Display.getDisplay(app).setCurrent(alert, this);
        } else if (c == closeCmd) {
            app.setScreen(1);
        } else if (c == yesCmd) {
            // Row i of the list came from element i of entries, whose first value is the record
            // id.
            app.dataStore().deleteDiaryEntry((int) ((long[]) entries.elementAt(getSelectedIndex()))[0]);
            app.setScreen(3);
        } else if (c == noCmd) {
            app.setScreen(3);
        }
    }
}
