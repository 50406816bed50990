public class StringStore {
    
    private String language;
    private String country;
    private Language languageClass;
    
    /**
     * The language comes from microedition.locale; every language except "fi" gets English.
     */
    public StringStore() {
        //Parse locale values
        parseLocale(System.getProperty("microedition.locale"));
        // language is never null here, because parseLocale always sets it.
        if (language.equalsIgnoreCase("en")) languageClass = new Language_en_EN();
        else if (language.equalsIgnoreCase("fi")) languageClass = new Language_fi_FI();
        //default, english
        else languageClass = new Language_en_EN();
    }
    
    //Parse locale from system properties
    private void parseLocale(String locale) {
        if (locale != null) {
            // Accepts both separators: "fi-FI" gives language "fi" and country "FI". With no
            // separator the whole string is the language and country stays null.
            locale = locale.replace('-', '_');
            int pos = locale.indexOf('_');
            if (pos != -1) {
                language = locale.substring(0, pos);
                country = locale.substring(pos + 1);
            } else {
                language = locale;
            }
            
        } else {
            //MUST BE MISSING SO LETS DEFAULT TO ENGLISH
            language = "en";
        }
    }
    //Get string from language interface
    public String getString(String key) {
        return languageClass.getString(key);
    }
    //Get language used
    public String getLanguage() {
        return language;
    }
}
