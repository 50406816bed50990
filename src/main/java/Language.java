/*
 * Maps text keys to display strings that subclasses fill; unknown keys return null.
 */
import java.util.Hashtable;

public abstract class Language {

    protected Hashtable strings = new Hashtable(100);
    
    public String getString(String key) {
        return (String) strings.get(key);
    }
}
