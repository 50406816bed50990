/**
 * Holds the Finnish texts. StringStore picks it when the locale's language part equals "fi",
 * ignoring case, so "fi-FI" and "FI_fi" both select it. It defines the same keys in the same order
 * as Language_en_EN, and a key added to only one class returns null in the other language.
 */
public class Language_fi_FI extends Language {
    public Language_fi_FI() {
        strings.put("acceptCmd", "Hyväksy");
        strings.put("rejectCmd", "Hylkää");
        strings.put("yesCmd", "Kyllä");
        strings.put("noCmd", "Ei");
        strings.put("exitCmd", "Poistu");
        strings.put("okCmd", "Ok");
        strings.put("undoCmd", "Peru");
        strings.put("backCmd", "Takaisin");
        strings.put("menuCmd", "Valikko");
        strings.put("deleteCmd", "Poista");
        // The same label as backCmd, so any screen that shows both commands would show two
        // identical labels.
        strings.put("closeCmd", "Takaisin");
        //MainMenuView
        strings.put("newSession", "Aloita uusi");
        strings.put("savedSession", "Jatka vanhaa");
        strings.put("mainMenuDiary", "Päiväkirja");
        strings.put("mainMenuHelp", "Ohjeet");
        strings.put("mainMenuAbout", "Tietoja");
        //Confirmations and alerts
        strings.put("confirmationTitle", "Varmistus");
        // Confirmation that MainMenu shows before a new session overwrites the saved one.
        strings.put("confirmationTextDelSes", "Aktiivinen istunto poistetaan! Jatketaanko?");
        //HelpView from mainMenu
        strings.put("helpTitle", "Ohjeet");
        // Last line of HelpView; only the prefix before the colon differs from the English text.
        strings.put("helpLearnMore", "Lisätietoja: www.vendor.example");
        strings.put("disclaimerTitle", "Vastuuvapauslauseke");
        // Shown whole as a single StringItem on LegalDisclaimer, so its length decides how far the
        // user has to scroll before reaching the accept question.
        strings.put("disclaimerText", "Tämä mobiiliohjelma on tarkoitettu ainoastaan henkilökohtaisten, raskauteen liittyvien, tietojen seuraamiseen. Sitä ei ole tarkoitettu käytettäväksi lääketieeteelliseen diagnosointiin, hoitoon tai korvaamaan lääkärin tai terveydenhuollon ammattilaisen tekemää lääketieteellistä diagnoosia ja/tai hoitoa. Tämän mobiiliohjelmiston tarjoamaa tietoa ei ole tarkoitettu lääketieteelliseksi ohjeeksi tai suositukseksi. Example Health Ltd ei vastaa mahdollisista ohjelman avulla tai sen perusteella tehdyistä lääketieteellisistä ratkaisuista.");
        strings.put("acceptDisclaimerText", "Hyväksytkö ehdot?");
        strings.put("confirmationText", "Hyväksy ehdot pysyvästi?");
        //Diary view
        strings.put("confirmationTextDelEntry", "Poistetaanko merkintä?");
        // MainMenu's list title, which is kept apart from mainMenuTitle, the HelpView heading
        // below.
        strings.put("mainMenuTitleMainMenu", "Päävalikko");
        strings.put("diaryTitle", "Päiväkirja");
        strings.put("graphTime", "Aika");
        // Capitalized for the graph label, while diaryKicks below is lower case, so the two keys
        // must stay separate.
        strings.put("graphKicks", "Potkua");
        strings.put("diaryKicks", "potkua");
        //Help view from menu
        strings.put("mainMenuTitle", "Päävalikko");
        // The quoted menu names refer to the newSession and savedSession labels above; if those
        // labels change, these texts should change with them.
        strings.put("mainMenuText1", "Voit aloitta liikeiden seuraamisen valitsemalla 'aloita uusi'. Tämä avaa ajastinnäkymän ja käynnistää yhden tunnin laskurin.");
        strings.put("mainMenuText2", "Jos ajastinnäkymä tai sovellus suljetaan voit jatkaa liikkeiden seurantaa valitsemalla 'jatka vanhaa'. Huomaa, että laskuri käy koko ajan vaikka sovellus on suljettu.");
        strings.put("mainMenuText3", "Päiväkirjaan tallentuu edellisten seurantojen tulokset. Uusi päiväkirjamerkintä tehdään automaattisesti kun laskuri on nollassa.");
        strings.put("timerViewTitle", "Ajastinnäkymä");
        // Quotes the undo label 'peru' from undoCmd.
        strings.put("timerViewText1", "Ajastinnäkymässä on laskuri, joka laskee aikaa yhdestä tunnista alaspäin. Potkuja voidaan tallentaa painamalla 'potku' nappia ja poistaa 'peru' napilla.");
        strings.put("generalTitle", "Seurantaohjeet");
        strings.put("generalText1", "Makaa vasemalla kyljellesi, mieluiten kovalla alustalla. Laske ja merkitse muistiin kaikki yhden tunnin aikana tuntemasi liikkeet.");
        // Paired with generalText1; HelpView adds a bullet before each of them.
        strings.put("generalText2", "Jos liikkeitä on alle 10 kpl/tunti, jatka laskemista vielä toinen tunti. Voit välillä nauttia kylmää juotavaa ja jaloitella stimuloidaksesi vauvaa. Jos liikkeiden määrä ei lisäänny, ota yhteys synnytyspäivystykseen/lääkäriin. Toimi samoin, jos sikiön liikkeet muuttuvat vaisuiksi.");
        strings.put("learnMore", "www.vendor.example");
    }
    
    
}
