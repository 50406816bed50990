import java.util.Date;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

/**
 * Implicit list whose item positions depend on whether a saved session exists.
 */
public class MainMenu extends List implements CommandListener {
    
    private BabyKickTracker app;
    //Commands
    private Command exitCmd;
    //Images for menu
    private Image[] imageArray = new Image[5];
    //Font size
    private int fontSize;
    
    //DataStore
    private DataStore dataStore;
    
    //About alert
    private Alert aboutAlert;
    private Command okCmd;
    
    //alert
    private Alert alert;
    private Command yesCmd;
    private Command noCmd;
    
    public MainMenu(BabyKickTracker app) {
        super("Main menu", List.IMPLICIT);
        this.app = app;
        this.dataStore = app.dataStore();
        setTitle(app.stringStore().getString("mainMenuTitleMainMenu"));
        exitCmd = new Command(app.stringStore().getString("exitCmd"),Command.EXIT, 1);
        yesCmd = new Command(app.stringStore().getString("yesCmd"),Command.OK, 1);
        noCmd = new Command(app.stringStore().getString("noCmd"),Command.ITEM, 1);
        //Wrap long item texts
        setFitPolicy(List.TEXT_WRAP_ON);
        createImages();
        // Called directly to fill the list before it is first shown. The system also calls it on
        // every show, so the optional item tracks the store.
        showNotify();
        addCommand(exitCmd);
        //Set listener
        setCommandListener(this);
        
        //Initilize alert for active overwrite
        alert = new Alert(app.stringStore().getString("confirmationTitle"), app.stringStore().getString("confirmationTextDelSes"), null, AlertType.CONFIRMATION);
        alert.addCommand(yesCmd);
        alert.addCommand(noCmd);
        alert.setCommandListener(this);
        
        //Init alert for about view
        okCmd = new Command(app.stringStore().getString("okCmd"),Command.OK, 1);
        aboutAlert = new Alert(app.stringStore().getString("mainMenuAbout"), "Example Health Ltd\nBaby Kick Tracker\n1.0.2\nwww.vendor.example\n", null, AlertType.INFO);
        // FOREVER keeps the alert up until OK is pressed.
        aboutAlert.setTimeout(Alert.FOREVER);
        aboutAlert.addCommand(okCmd);
        aboutAlert.setCommandListener(this);
        
        
    }
    
    //Create images
    private void createImages() {
        try {
            imageArray[0] = Image.createImage("/bkt_main_menu_new_session.png");
            imageArray[1] = Image.createImage("/bkt_main_menu_continue_session.png");
            imageArray[2] = Image.createImage("/bkt_main_menu_diary.png");
            imageArray[3] = Image.createImage("/bkt_main_menu_help.png");
            imageArray[4] = Image.createImage("/bkt_main_menu_about.png");
        } catch (Exception e) {}
    }
    
    public void showNotify() {
        // The list is rebuilt from scratch so the optional item is never duplicated.
        deleteAll();
        
        append(app.stringStore().getString("newSession"), imageArray[0]);
        //Add saved session item into menu if session exists
        if (dataStore.savedSessionExists()) append(app.stringStore().getString("savedSession"), imageArray[1]);
        append(app.stringStore().getString("mainMenuDiary"), imageArray[2]);
        append(app.stringStore().getString("mainMenuHelp"), imageArray[3]);
        //About in the last index
        append(app.stringStore().getString("mainMenuAbout"), imageArray[4]);
        //Select first
        setSelectedIndex(0, true);
    }
    //Command action handler
    public void commandAction(Command c, Displayable d) {
        //Events from the menu list
        if (d == this) {
            //User selection
            if (c == List.SELECT_COMMAND) {
                //Indexes shift by one when the saved session item is missing
                switch (this.getSelectedIndex()) {
                    //Start a new session
                    case 0:
                        //If there is session saved give a warning note for overwriting
                        if (dataStore.savedSessionExists()) {
                            // When the alert is dismissed, the display returns to this list.
                            Display.getDisplay(app).setCurrent(alert, this);
                        } else start();
                        break;
                    //Continue on active session
                    case 1:
                        //There is saved session start it
                        if (size() > 4) {
                            //Set values
                            app.dataStore().loadSession();
                            // Marks the loaded session as resumed rather than fresh.
                            dataStore.setNewSession(false);
                            app.setScreen(4);
                        } else {
                            app.setScreen(3);
                        }
                        break;
                    //Diary menu item
                    case 2:
                        if (size() > 4) {
                            app.setScreen(3);
                        } else {
                            app.setScreen(2);
                        }
                        break;
                    //Help menu item
                    case 3:
                        if (size() > 4) {
                            app.setScreen(2);
                        }  else {
                            showAbout();
                        }
                        break;
                    //About menu item when the saved session item is shown
                    case 4:
                        showAbout();
                        break;
                }
                //Exit command
            } else if (c == exitCmd) {
                app.exit();
            }
        } else if (d == aboutAlert) {
            if (c == okCmd) {
                app.setScreen(1);
            }
        } else if (d == alert) {
            if (c == yesCmd) start();
            else if (c == noCmd) app.setScreen(1);
        }
    }
    
    /**
     * Resets every session field and stores the start as absolute milliseconds since 1970, not a
     * running counter.
     */
    private void start() {
        dataStore.setNewSession(true);
        dataStore.setSavedSessionExists(true);
        dataStore.setSessionExpired(false);
        dataStore.setKickCount(0);
        dataStore.setStartTime(new Date().getTime());
        //Save data in store
        dataStore.saveSession();
        app.setScreen(4);
    }
    
    private void showAbout() {
        Display.getDisplay(app).setCurrent(aboutAlert, this);
    }
}
