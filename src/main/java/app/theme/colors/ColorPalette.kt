/*
 * Holds a fixed palette of eleven colour families (violet, gray, pink, purple, blue, cyan, teal,
 * green, yellow, orange and red), each with eleven steps from 50 to 950. Every shade is built once
 * as a private Color from a Long literal. It is reachable only through a public get-only property
 * that returns that stored value. Callers read a property named by family and step, and an edit to
 * a private literal reaches every reader. The object holds no mutable state, so reads need no
 * ordering.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Color scales, each running from its lightest shade (50) to its darkest (950).
 */
public object ColorPalette {
    /**
     * Compose's Color(Long) keeps only the low 32 bits of the literal and reads them as alpha,
     * red, green and blue, one byte each, in sRGB. The literals are written in decimal, so convert
     * one to hexadecimal to read those four bytes.
     */
    private val Violet50: Color = Color(4294307327L)
    private val Violet100: Color = Color(4293252095L)
    private val Violet200: Color = Color(4292262654L)
    private val Violet300: Color = Color(4290415359L)
    private val Violet400: Color = Color(4288105983L)
    private val Violet500: Color = Color(4286842879L)
    private val Violet600: Color = Color(4284817099L)
    private val Violet700: Color = Color(4283502249L)
    private val Violet800: Color = Color(4281925760L)
    private val Violet900: Color = Color(4280942937L)
    /**
     * Each scale runs 50, then 100 to 900 in steps of 100, then 950, giving eleven names. New
     * scales should keep the same eleven names so that the getter set stays uniform.
     */
    private val Violet950: Color = Color(4279828531L)
    /**
     * Fields are initialised top to bottom when ColorPalette is first touched. The JVM does this
     * once under its class-initialisation lock, so a thread reading any shade sees every value
     * already set.
     */
    private val Gray50: Color = Color(4294375929L)
    private val Gray100: Color = Color(4294046964L)
    private val Gray200: Color = Color(4292206045L)
    private val Gray300: Color = Color(4290759370L)
    private val Gray400: Color = Color(4288786351L)
    private val Gray500: Color = Color(4286418060L)
    private val Gray600: Color = Color(4284706928L)
    private val Gray700: Color = Color(4283653983L)
    private val Gray800: Color = Color(4282337866L)
    private val Gray900: Color = Color(4280033826L)
    private val Gray950: Color = Color(4278914574L)
    private val Pink50: Color = Color(4294962171L)
    private val Pink100: Color = Color(4294824946L)
    private val Pink200: Color = Color(4294621161L)
    private val Pink300: Color = Color(4294149844L)
    private val Pink400: Color = Color(4293286847L)
    private val Pink500: Color = Color(4292229289L)
    private val Pink600: Color = Color(4290846609L)
    private val Pink700: Color = Color(4288811127L)
    private val Pink800: Color = Color(4286514778L)
    private val Pink900: Color = Color(4284416579L)
    private val Pink950: Color = Color(4282187819L)
    /**
     * Color is a value class over a ULong, so each of these fields is stored as a primitive long
     * rather than a boxed object, and the palette adds no allocation per shade.
     */
    private val Purple50: Color = Color(4294503423L)
    private val Purple100: Color = Color(4293643769L)
    private val Purple200: Color = Color(4292784115L)
    private val Purple300: Color = Color(4291198440L)
    private val Purple400: Color = Color(4289680856L)
    private val Purple500: Color = Color(4288165061L)
    private val Purple600: Color = Color(4286454955L)
    private val Purple700: Color = Color(4284680842L)
    private val Purple800: Color = Color(4282646627L)
    private val Purple900: Color = Color(4281797452L)
    private val Purple950: Color = Color(4281209403L)
    /**
     * Equality between Colors compares their packed values, so a shade compared with == matches by
     * value, not by which field it came from.
     */
    private val Blue50: Color = Color(4293654015L)
    private val Blue100: Color = Color(4292274943L)
    private val Blue200: Color = Color(4290370046L)
    private val Blue300: Color = Color(4287479292L)
    private val Blue400: Color = Color(4284587770L)
    private val Blue500: Color = Color(4282484470L)
    private val Blue600: Color = Color(4280839152L)
    private val Blue700: Color = Color(4279655647L)
    private val Blue800: Color = Color(4278797758L)
    private val Blue900: Color = Color(4278331769L)
    private val Blue950: Color = Color(4278195261L)
    /**
     * The numeric step lives only in the field name. Nothing here maps a step number to a shade,
     * so code that chooses a shade from a number needs its own mapping.
     */
    private val Cyan50: Color = Color(4292476159L)
    private val Cyan100: Color = Color(4289525754L)
    private val Cyan200: Color = Color(4286442226L)
    private val Cyan300: Color = Color(4283750373L)
    private val Cyan400: Color = Color(4281647315L)
    private val Cyan500: Color = Color(4280132536L)
    private val Cyan600: Color = Color(4278809479L)
    private val Cyan700: Color = Color(4278542963L)
    private val Cyan800: Color = Color(4278271820L)
    private val Cyan900: Color = Color(4278202425L)
    private val Cyan950: Color = Color(4278198310L)
    /**
     * Values are set once from constants, and no function derives one shade from another. Every
     * step must therefore be edited on its own when a scale is retuned.
     */
    private val Teal50: Color = Color(4292804605L)
    private val Teal100: Color = Color(4289526517L)
    private val Teal200: Color = Color(4286050528L)
    private val Teal300: Color = Color(4282637768L)
    private val Teal400: Color = Color(4278242493L)
    private val Teal500: Color = Color(4280002204L)
    private val Teal600: Color = Color(4278289788L)
    private val Teal700: Color = Color(4278415469L)
    private val Teal800: Color = Color(4279129172L)
    private val Teal900: Color = Color(4278204725L)
    private val Teal950: Color = Color(4278198559L)
    /**
     * Adding a shade takes two edits: a private field in this block and a public getter below.
     * Without the getter, the value stays unreachable outside the object.
     */
    private val Green50: Color = Color(4293853158L)
    private val Green100: Color = Color(4291754936L)
    private val Green200: Color = Color(4289392776L)
    private val Green300: Color = Color(4286963294L)
    private val Green400: Color = Color(4284728123L)
    private val Green500: Color = Color(4282753826L)
    private val Green600: Color = Color(4280648984L)
    private val Green700: Color = Color(4279726861L)
    private val Green800: Color = Color(4279130373L)
    private val Green900: Color = Color(4278730754L)
    private val Green950: Color = Color(4278461952L)
    /**
     * Color(Long) always builds an sRGB colour, so every shade here is in sRGB; a shade in another
     * colour space would need a different Color factory.
     */
    private val Yellow50: Color = Color(4294965734L)
    private val Yellow100: Color = Color(4294964418L)
    private val Yellow200: Color = Color(4294963363L)
    private val Yellow300: Color = Color(4294959206L)
    private val Yellow400: Color = Color(4294955566L)
    private val Yellow500: Color = Color(4294623232L)
    private val Yellow600: Color = Color(4292584448L)
    private val Yellow700: Color = Color(4290284032L)
    private val Yellow800: Color = Color(4287260416L)
    private val Yellow900: Color = Color(4284237056L)
    private val Yellow950: Color = Color(4281542144L)
    private val Orange50: Color = Color(4294964205L)
    private val Orange100: Color = Color(4294959572L)
    private val Orange200: Color = Color(4294888887L)
    private val Orange300: Color = Color(4294750091L)
    private val Orange400: Color = Color(4294933571L)
    private val Orange500: Color = Color(4294072088L)
    private val Orange600: Color = Color(4292231435L)
    private val Orange700: Color = Color(4290525705L)
    private val Orange800: Color = Color(4288294149L)
    private val Orange900: Color = Color(4286062850L)
    private val Orange950: Color = Color(4282060544L)
    private val Red50: Color = Color(4294962156L)
    private val Red100: Color = Color(4294956760L)
    private val Red200: Color = Color(4294883772L)
    private val Red300: Color = Color(4294741394L)
    private val Red400: Color = Color(4294599016L)
    private val Red500: Color = Color(4294328647L)
    private val Red600: Color = Color(4292810265L)
    private val Red700: Color = Color(4290644236L)
    private val Red800: Color = Color(4288218375L)
    private val Red900: Color = Color(4286120452L)
    private val Red950: Color = Color(4282187776L)

    /**
     * Each public property has a custom getter and no backing field of its own, so reading
     * violet50 re-reads the private Violet50 field. The call is cheap and never allocates.
     */
    public val violet50: Color
        get() = Violet50

    public val violet100: Color
        get() = Violet100

    public val violet200: Color
        get() = Violet200

    public val violet300: Color
        get() = Violet300

    public val violet400: Color
        get() = Violet400

    public val violet500: Color
        get() = Violet500

    public val violet600: Color
        get() = Violet600

    public val violet700: Color
        get() = Violet700

    public val violet800: Color
        get() = Violet800

    public val violet900: Color
        get() = Violet900

    public val violet950: Color
        get() = Violet950

    /**
     * From Java, these getters are reached through ColorPalette.INSTANCE. Because Color is a value
     * class, they hand back its underlying packed value rather than a Color object.
     */
    public val gray50: Color
        get() = Gray50

    public val gray100: Color
        get() = Gray100

    public val gray200: Color
        get() = Gray200

    public val gray300: Color
        get() = Gray300

    public val gray400: Color
        get() = Gray400

    public val gray500: Color
        get() = Gray500

    public val gray600: Color
        get() = Gray600

    public val gray700: Color
        get() = Gray700

    public val gray800: Color
        get() = Gray800

    public val gray900: Color
        get() = Gray900

    public val gray950: Color
        get() = Gray950

    /**
     * Public names are the private names with a lowercase first letter. Renaming a public getter
     * breaks every caller, while renaming a private field touches only this file.
     */
    public val pink50: Color
        get() = Pink50

    public val pink100: Color
        get() = Pink100

    public val pink200: Color
        get() = Pink200

    public val pink300: Color
        get() = Pink300

    public val pink400: Color
        get() = Pink400

    public val pink500: Color
        get() = Pink500

    public val pink600: Color
        get() = Pink600

    public val pink700: Color
        get() = Pink700

    public val pink800: Color
        get() = Pink800

    public val pink900: Color
        get() = Pink900

    public val pink950: Color
        get() = Pink950

    /**
     * The getters expose only reads, and no caller can swap a shade at run time. Switching themes
     * therefore means choosing between properties rather than changing one.
     */
    public val purple50: Color
        get() = Purple50

    public val purple100: Color
        get() = Purple100

    public val purple200: Color
        get() = Purple200

    public val purple300: Color
        get() = Purple300

    public val purple400: Color
        get() = Purple400

    public val purple500: Color
        get() = Purple500

    public val purple600: Color
        get() = Purple600

    public val purple700: Color
        get() = Purple700

    public val purple800: Color
        get() = Purple800

    public val purple900: Color
        get() = Purple900

    public val purple950: Color
        get() = Purple950

    public val blue50: Color
        get() = Blue50

    public val blue100: Color
        get() = Blue100

    public val blue200: Color
        get() = Blue200

    public val blue300: Color
        get() = Blue300

    public val blue400: Color
        get() = Blue400

    public val blue500: Color
        get() = Blue500

    public val blue600: Color
        get() = Blue600

    public val blue700: Color
        get() = Blue700

    public val blue800: Color
        get() = Blue800

    public val blue900: Color
        get() = Blue900

    public val blue950: Color
        get() = Blue950

    /**
     * A getter that returned the wrong private field would still compile, because every field has
     * the same Color type; the pairs match only through their names.
     */
    public val cyan50: Color
        get() = Cyan50

    public val cyan100: Color
        get() = Cyan100

    public val cyan200: Color
        get() = Cyan200

    public val cyan300: Color
        get() = Cyan300

    public val cyan400: Color
        get() = Cyan400

    public val cyan500: Color
        get() = Cyan500

    public val cyan600: Color
        get() = Cyan600

    public val cyan700: Color
        get() = Cyan700

    public val cyan800: Color
        get() = Cyan800

    public val cyan900: Color
        get() = Cyan900

    public val cyan950: Color
        get() = Cyan950

    /**
     * Inside a composable these reads are plain property calls and do not trigger recomposition,
     * since nothing here is snapshot state.
     */
    public val teal50: Color
        get() = Teal50

    public val teal100: Color
        get() = Teal100

    public val teal200: Color
        get() = Teal200

    public val teal300: Color
        get() = Teal300

    public val teal400: Color
        get() = Teal400

    public val teal500: Color
        get() = Teal500

    public val teal600: Color
        get() = Teal600

    public val teal700: Color
        get() = Teal700

    public val teal800: Color
        get() = Teal800

    public val teal900: Color
        get() = Teal900

    public val teal950: Color
        get() = Teal950

    /**
     * Each getter returns the stored value as it is, with no alpha or colour-space conversion. A
     * caller wanting a translucent variant can use Color.copy(alpha = ...).
     */
    public val green50: Color
        get() = Green50

    public val green100: Color
        get() = Green100

    public val green200: Color
        get() = Green200

    public val green300: Color
        get() = Green300

    public val green400: Color
        get() = Green400

    public val green500: Color
        get() = Green500

    public val green600: Color
        get() = Green600

    public val green700: Color
        get() = Green700

    public val green800: Color
        get() = Green800

    public val green900: Color
        get() = Green900

    public val green950: Color
        get() = Green950

    /**
     * The getters are typed as non-null Color, so callers need no null check and can pass a shade
     * straight to any Compose parameter that takes a Color.
     */
    public val yellow50: Color
        get() = Yellow50

    public val yellow100: Color
        get() = Yellow100

    public val yellow200: Color
        get() = Yellow200

    public val yellow300: Color
        get() = Yellow300

    public val yellow400: Color
        get() = Yellow400

    public val yellow500: Color
        get() = Yellow500

    public val yellow600: Color
        get() = Yellow600

    public val yellow700: Color
        get() = Yellow700

    public val yellow800: Color
        get() = Yellow800

    public val yellow900: Color
        get() = Yellow900

    public val yellow950: Color
        get() = Yellow950

    public val orange50: Color
        get() = Orange50

    public val orange100: Color
        get() = Orange100

    public val orange200: Color
        get() = Orange200

    public val orange300: Color
        get() = Orange300

    public val orange400: Color
        get() = Orange400

    public val orange500: Color
        get() = Orange500

    public val orange600: Color
        get() = Orange600

    public val orange700: Color
        get() = Orange700

    public val orange800: Color
        get() = Orange800

    public val orange900: Color
        get() = Orange900

    public val orange950: Color
        get() = Orange950

    /**
     * Red is the last scale. A new family would need eleven private fields above and eleven
     * getters here to match the rest.
     */
    public val red50: Color
        get() = Red50

    public val red100: Color
        get() = Red100

    public val red200: Color
        get() = Red200

    public val red300: Color
        get() = Red300

    public val red400: Color
        get() = Red400

    public val red500: Color
        get() = Red500

    public val red600: Color
        get() = Red600

    public val red700: Color
        get() = Red700

    public val red800: Color
        get() = Red800

    public val red900: Color
        get() = Red900

    /**
     * red950 is the last getter. Reading it, like reading any other shade, first triggers the
     * object's one-time initialisation if no shade has been read yet.
     */
    public val red950: Color
        get() = Red950
}
