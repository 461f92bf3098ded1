package iflb;

/**
 * The SimplifiedChinese message table that LocaleStrings reads. The code keeps these messages hidden, so the
 * table is left empty on purpose (no names, no descriptions); nothing calls LocaleStrings.
 */
class SimplifiedChineseStrings {
    static final String[] names = {};
    static final String[] descriptions = {};
}
