import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: creates the stores and views, and switches between the screens.
 */
public class BabyKickTracker extends MIDlet {
    
    private Display display;
    private StringStore stringStore;
    private DataStore dataStore;
    //Views
    private MainMenu mainMenu;
    private HelpView helpView;
    private DiaryView diaryView;
    private TimerView timerView;
    
    protected void startApp() {
        //startApp is called again after pauseApp, when all is created already
        if (display != null) return;
        display = Display.getDisplay(this);
        stringStore = new StringStore();
        dataStore = new DataStore();
        dataStore.loadSession();
        mainMenu = new MainMenu(this);
        helpView = new HelpView(this);
        diaryView = new DiaryView(this);
        timerView = new TimerView(this);
        //Disclaimer is skipped once it is accepted permanently
        Displayable next = mainMenu;
        if (!dataStore.acceptDisclaimerAlways()) next = new LegalDisclaimer(this);
        new LogoScreen(display, next);
    }
    
    protected void pauseApp() {
    }
    
    protected void destroyApp(boolean unconditional) {
    }
    
    public StringStore stringStore() {
        return stringStore;
    }
    
    public DataStore dataStore() {
        return dataStore;
    }
    
    /**
     * 1 main menu, 2 help, 3 diary, 4 timer.
     */
    public void setScreen(int screen) {
        switch (screen) {
            case 1:
                //MIDP calls showNotify only on a Canvas, so the lists are refreshed here
                mainMenu.showNotify();
                display.setCurrent(mainMenu);
                break;
            case 2:
                display.setCurrent(helpView);
                break;
            case 3:
                diaryView.showNotify();
                display.setCurrent(diaryView);
                break;
            case 4:
                display.setCurrent(timerView);
                break;
        }
    }
    
    public void exit() {
        destroyApp(true);
        notifyDestroyed();
    }
}
