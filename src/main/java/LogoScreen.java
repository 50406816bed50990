import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * This class is the logo screen, which is displayed for three seconds at the
 * start of the application
 */
public class LogoScreen extends FullCanvas {
    
    /** Display object */
    private Display display;
    /** Next screen object */
    private Displayable next;
    private Timer timer = new Timer();
    /** Image used as logo */
    private Image splashIcon;
    
    /**
     * Makes itself current at once; showNotify then starts the delay.
     */
    public LogoScreen(Display display, Displayable next) {
        this.display = display;
        this.next = next;
        try {
            //Try to take in use small logo icon for small screen displays
            if (getWidth() < 200) splashIcon = Image.createImage("/doctorme_logo_small.png");
            //Else user normal
            else splashIcon = Image.createImage("/doctorme_logo.png");
        //In case of error fail quietly
        } catch (Exception e) {}
        //Set this screen as current displayable
        display.setCurrent(this);
    }
    
    /**
     * Key and pointer presses are ignored, so the logo cannot be skipped.
     */
    protected void keyPressed(int keyCode) {
        
    }
    //Paint the splash screen to the canvas
    protected void paint(Graphics g) {
        g.setColor(255,255,255);
        g.fillRect(0, 0, getWidth(), getHeight());
        //Draw icon in the center
        g.drawImage(splashIcon, (getWidth() - splashIcon.getWidth()) / 2, (getHeight() - splashIcon.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
    }
    
    protected void pointerPressed(int x, int y) {
        
    }
    //When shown start the timer
    protected void showNotify() {
        // The delay is 3 * 1000 = 3000 ms. dismiss cancels this Timer, and a cancelled Timer
        // rejects new tasks, so the screen is meant to be shown once.
        timer.schedule(new CountDown(this), 3 * 1000);
    }
    //Close view by showing next displayable
    private void dismiss() {
        // Runs on the timer thread; cancelling also ends that thread.
        timer.cancel();
        display.setCurrent(next);
    }
    
    //Timer functionality
    private static class CountDown extends TimerTask {
        private final LogoScreen screen;
        
        private CountDown(LogoScreen screen) {
            this.screen = screen;
        }
        
        public void run() {
            screen.dismiss();
        }
    }
}
