/**
 * Holds the English texts, and StringStore uses it for "en" and for every other language except
 * "fi". The constructor fills the inherited table with the same keys, in the same order, as
 * Language_fi_FI, so each screen's lookups resolve in both languages. A key that is absent here
 * makes getString return null. HelpView would then show the word "null", because it concatenates
 * the result with a newline.
 */
public class Language_en_EN extends Language {

    public Language_en_EN() {
        // Command labels: each screen passes these straight into its Command constructors, so
        // changing a label here changes it on every screen that uses it.
        strings.put("acceptCmd", "Accept");
        strings.put("rejectCmd", "Reject");
        strings.put("yesCmd", "Yes");
        strings.put("noCmd", "No");
        strings.put("exitCmd", "Exit");
        strings.put("okCmd", "Ok");
        strings.put("undoCmd", "Undo");
        strings.put("backCmd", "Back");
        strings.put("menuCmd", "Menu");
        strings.put("deleteCmd", "Delete");
        strings.put("closeCmd", "Close");
        //MainMenuView
        strings.put("newSession", "Start new");
        strings.put("savedSession", "Continue old");
        strings.put("mainMenuDiary", "Diary");
        strings.put("mainMenuHelp", "Help");
        strings.put("mainMenuAbout", "About");
        //Confirmations and alerts
        strings.put("confirmationTitle", "Confirmation");
        // Shown by MainMenu's alert when a new session would replace the saved one.
        strings.put("confirmationTextDelSes", "Active session will be deleted! Continue?");
        //HelpView from mainMenu
        strings.put("helpTitle", "Help");
        // Appended as the last item of HelpView.
        strings.put("helpLearnMore", "Learn more www.vendor.example");
        strings.put("disclaimerTitle", "Disclaimer");
        // One long StringItem in LegalDisclaimer; the form wraps and scrolls it rather than
        // splitting it.
        strings.put("disclaimerText", "This mobile software is for personal diary purposes only and is not intended to be used for medical diagnosis or treatment or to substitute for a medical diagnosis and/or treatment rendered or prescribed by a physician or competent healthcare professional. The information on this mobile software is NOT MEDICAL ADVICE. Example Health Ltd does not directly or indirectly practice medicine or provide medical services and therefore assumes no liability whatsoever for any information or data accessed through this mobile software or for any diagnosis or treatment made in reliance thereon.");
        strings.put("acceptDisclaimerText", "Accept these terms?");
        // Text of the alert that opens after Accept is chosen on the disclaimer form.
        strings.put("confirmationText", "Accept these terms permanently?");
        //Diary view
        strings.put("confirmationTextDelEntry", "Delete entry?");
        // Title of the MainMenu list; it is a separate key from mainMenuTitle below, which is the
        // section heading inside HelpView, even though both read the same in English.
        strings.put("mainMenuTitleMainMenu", "Main menu");
        strings.put("diaryTitle", "Diary");
        strings.put("graphTime", "Time");
        strings.put("graphKicks", "Kicks");
        strings.put("diaryKicks", "kicks");
        //Help view from menu
        strings.put("mainMenuTitle", "Main menu");
        // HelpView adds the bullet and the trailing newline itself, so these help texts carry
        // neither.
        strings.put("mainMenuText1", "You can start to record kicks by selecting start new. This will open the timer view and start the one hour coundown timer.");
        strings.put("mainMenuText2", "If you close the timer view or the application you can continue recording the kicks by selecting continue saved. Note that time will run all the time, event when the application is closed.");
        strings.put("mainMenuText3", "In the diary view you can view the previously recorded kick counts. A new diary entry is created automatically when time is expired.");
        strings.put("timerViewTitle", "Timer view");
        strings.put("timerViewText1", "Timer view has countdown timer which starts from 1 hour. You can add kicks with kick button and reduce kicks with undo button.");
        strings.put("generalTitle", "How to count");
        strings.put("generalText1", "Lie on your left side. Preferably on a hard surface. Calculate and write down all the movements you feel during one hour.");
        strings.put("generalText2", "If you have less than 10 movements per hour you should continue for another hour. You can enjoy a cold drink or stretch your legs to stimulate the baby. If the number of movements is not raised, please contact the obstetric emergency department or physician. Do the same if the movements become weaker.");
        strings.put("learnMore", "www.vendor.example");
    }
    
    
}
