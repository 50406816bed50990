/*
 * Shows a static help page whose texts all come from app.stringStore() in the device language. The
 * constructor first calls loadTexts to build the items, then appends them as three sections
 * separated by spacer lines and ends with the learn-more line. It then attaches a back command
 * whose handler returns to screen 1 through app.setScreen.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public class HelpView extends Form implements CommandListener{
    
    private Command backCmd;
    private BabyKickTracker app;
    
    private StringItem mainMenuTitle;
    private StringItem mainMenuText1;
    private StringItem mainMenuText2;
    private StringItem mainMenuText3;
    private StringItem timerViewTitle;
    private StringItem timerViewText1;
    private StringItem generalTitle;
    private StringItem generalText1;
    private StringItem generalText2;
    private StringItem helpLearnMore;
    
    //Empty line
    private StringItem emptyLineBreak1 = new StringItem("", "\n");
    /**
     * Each spacer is a StringItem with an empty label whose only content is a newline, which
     * leaves a blank gap between sections.
     */
    private StringItem emptyLineBreak2 = new StringItem("", "\n");
    private StringItem emptyLineBreak3 = new StringItem("", "\n");
    private StringItem emptyLineBreak4 = new StringItem("", "\n");

    public HelpView(BabyKickTracker app) {
        // The fixed title given to super is replaced right away by the localized one.
        super("Help");
        this.app = app;
        //Create and set view as listener
        setTitle(app.stringStore().getString("helpTitle"));
        // Must run before the appends, because the item fields stay null until loadTexts assigns
        // them and Form.append throws NullPointerException for a null item.
        loadTexts();
        append(mainMenuTitle);
        append(mainMenuText1);
        append(mainMenuText2);
        append(mainMenuText3);
        append(emptyLineBreak1);
        append(timerViewTitle);
        append(timerViewText1);
        append(emptyLineBreak2);
        append(generalTitle);
        append(generalText1);
        append(generalText2);
        append(emptyLineBreak3);
        append(helpLearnMore);
        //Add back command
        backCmd = new Command(app.stringStore().getString("backCmd"),Command.BACK, 1);
        addCommand(backCmd);
        setCommandListener(this);
    }
    
    /**
     * Calling this again only replaces the field references; items already appended to the form
     * keep their old text.
     */
    public void loadTexts() {
        mainMenuTitle = new StringItem("", app.stringStore().getString("mainMenuTitle") + "\n");
        // Body entries get a bullet prefix and titles do not; every item ends in a newline so the
        // next item starts on its own line.
        mainMenuText1 = new StringItem("", "\u2022" + app.stringStore().getString("mainMenuText1") + "\n");
        mainMenuText2 = new StringItem("", "\u2022" + app.stringStore().getString("mainMenuText2") + "\n");
        mainMenuText3 = new StringItem("", "\u2022" + app.stringStore().getString("mainMenuText3") + "\n");
        timerViewTitle = new StringItem("", app.stringStore().getString("timerViewTitle") + "\n");
        timerViewText1 = new StringItem("", "\u2022" + app.stringStore().getString("timerViewText1") + "\n");
        generalTitle = new StringItem("", app.stringStore().getString("generalTitle") + "\n");
        generalText1 = new StringItem("", "\u2022" + app.stringStore().getString("generalText1") + "\n");
        generalText2 = new StringItem("", "\u2022" + app.stringStore().getString("generalText2") + "\n");
        helpLearnMore = new StringItem("",app.stringStore().getString("helpLearnMore") + "\n");
    }
    
    
    public void showNotify() {
    }
    
    public void commandAction(Command c, Displayable d) {
        //Back to main menu
        if (c == backCmd) app.setScreen(1);
    }
    
}
