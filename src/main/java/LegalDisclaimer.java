/*
 * Asks the user to accept a usage disclaimer before going on. Reject exits the application. Accept
 * raises a confirmation alert: Yes stores permanent acceptance in app.dataStore() and saves it,
 * while No moves to screen 1 without storing anything. One commandAction serves both the form and
 * the alert and tells them apart by which command arrives.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public class LegalDisclaimer extends Form implements CommandListener {
    
    private BabyKickTracker app;
    private StringItem text;
    private StringItem text2;
    //Commands
    private Command acceptCmd;
    private Command rejectCmd;
    private Command yesCmd;
    private Command noCmd;
    //Alert
    private Alert alert;
    
    LegalDisclaimer(BabyKickTracker app) {
        super("Disclaimer");
        this.app = app;
        setTitle(app.stringStore().getString("disclaimerTitle"));
        text = new StringItem("", app.stringStore().getString("disclaimerText")); 
        text2 = new StringItem("", app.stringStore().getString("acceptDisclaimerText")); 
        acceptCmd = new Command(app.stringStore().getString("acceptCmd"),Command.ITEM, 1);
        // Priority 0 ranks reject above accept, since lower values mean greater importance in
        // MIDP.
        rejectCmd = new Command(app.stringStore().getString("rejectCmd"),Command.BACK, 0);
        addCommand(acceptCmd);
        addCommand(rejectCmd);
        setCommandListener(this);
        // Created here but attached only to the confirmation alert, never to this form.
        yesCmd = new Command(app.stringStore().getString("yesCmd"),Command.OK, 1);
        noCmd = new Command(app.stringStore().getString("noCmd"),Command.ITEM, 1);
        append(text);
        append(text2);

    }
    
    public void commandAction(Command c, Displayable d) {
        if (c == acceptCmd) {
            alert = new Alert(app.stringStore().getString("confirmationTitle"), app.stringStore().getString("confirmationText"), null, AlertType.CONFIRMATION);
            // Passing this as the next displayable brings the form back once the alert is
            // dismissed.
            Display.getDisplay(app).setCurrent(alert, this);
            alert.addCommand(yesCmd);
            alert.addCommand(noCmd);
            alert.setCommandListener(this);
        } else if (c == rejectCmd) {
            app.exit();
        } else if (c == yesCmd) {
            // The flag is set before saveSession so that the saved session includes the
            // acceptance.
            app.dataStore().setAcceptDisclaimerAlways(true);
            app.dataStore().saveSession();
            //Main menu
            app.setScreen(1);
        } else if (c == noCmd) {
            app.setScreen(1);
        }
    }
}
