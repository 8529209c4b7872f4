// Stand-in for the maker's framework enum stark.common.other.LanCode: the languages of the translator.
package stark.common.other;

public enum LanCode {
    AUTO("Auto"), ZH("中文"), EN("English"), JP("日本語"), KOR("한국어"), FRA("Français"), DE("Deutsch"), SPA("Español"), RU("Русский");

    private final String name;

    LanCode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
