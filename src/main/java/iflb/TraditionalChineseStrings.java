package iflb;

/**
 * The TraditionalChinese message table that LocaleStrings reads. The code keeps these messages hidden, so the
 * table is left empty on purpose (no names, no descriptions); nothing calls LocaleStrings.
 */
class TraditionalChineseStrings {
    static final String[] names = {};
    static final String[] descriptions = {};
}
