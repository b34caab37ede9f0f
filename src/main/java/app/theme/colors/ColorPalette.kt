package app.theme.colors

import Q0.t0_2

/**
 * Color scales, each running from its lightest shade (50) to its darkest (950).
 */
public object ColorPalette {
    /**
     * Each scale has eleven steps (50, 100 to 900, then 950), and every scale below follows the
     * same order. The backing values are computed once, when the object is first used, and kept
     * for its lifetime. The getters only read them back, so repeated reads cost nothing extra.
     */
    private val Violet50: Long = t0_2.d(4294307327L)
    private val Violet100: Long = t0_2.d(4293252095L)
    private val Violet200: Long = t0_2.d(4292262654L)
    private val Violet300: Long = t0_2.d(4290415359L)
    private val Violet400: Long = t0_2.d(4288105983L)
    private val Violet500: Long = t0_2.d(4286842879L)
    private val Violet600: Long = t0_2.d(4284817099L)
    private val Violet700: Long = t0_2.d(4283502249L)
    private val Violet800: Long = t0_2.d(4281925760L)
    private val Violet900: Long = t0_2.d(4280942937L)
    private val Violet950: Long = t0_2.d(4279828531L)
    /**
     * The gray scale keeps the same eleven steps as the violet scale. Each shade needs both a
     * private backing value here and a public getter further down. A shade without a getter cannot
     * be reached from outside the object.
     */
    private val Gray50: Long = t0_2.d(4294375929L)
    private val Gray100: Long = t0_2.d(4294046964L)
    private val Gray200: Long = t0_2.d(4292206045L)
    private val Gray300: Long = t0_2.d(4290759370L)
    private val Gray400: Long = t0_2.d(4288786351L)
    private val Gray500: Long = t0_2.d(4286418060L)
    private val Gray600: Long = t0_2.d(4284706928L)
    private val Gray700: Long = t0_2.d(4283653983L)
    private val Gray800: Long = t0_2.d(4282337866L)
    private val Gray900: Long = t0_2.d(4280033826L)
    private val Gray950: Long = t0_2.d(4278914574L)
    private val Pink50: Long = t0_2.d(4294962171L)
    private val Pink100: Long = t0_2.d(4294824946L)
    private val Pink200: Long = t0_2.d(4294621161L)
    private val Pink300: Long = t0_2.d(4294149844L)
    private val Pink400: Long = t0_2.d(4293286847L)
    private val Pink500: Long = t0_2.d(4292229289L)
    private val Pink600: Long = t0_2.d(4290846609L)
    private val Pink700: Long = t0_2.d(4288811127L)
    private val Pink800: Long = t0_2.d(4286514778L)
    private val Pink900: Long = t0_2.d(4284416579L)
    private val Pink950: Long = t0_2.d(4282187819L)
    private val Purple50: Long = t0_2.d(4294503423L)
    private val Purple100: Long = t0_2.d(4293643769L)
    private val Purple200: Long = t0_2.d(4292784115L)
    private val Purple300: Long = t0_2.d(4291198440L)
    private val Purple400: Long = t0_2.d(4289680856L)
    private val Purple500: Long = t0_2.d(4288165061L)
    private val Purple600: Long = t0_2.d(4286454955L)
    private val Purple700: Long = t0_2.d(4284680842L)
    private val Purple800: Long = t0_2.d(4282646627L)
    private val Purple900: Long = t0_2.d(4281797452L)
    private val Purple950: Long = t0_2.d(4281209403L)
    /**
     * Blue, cyan and teal share one naming pattern: the capitalised private name backs the
     * lower-case public name of the same shade.
     */
    private val Blue50: Long = t0_2.d(4293654015L)
    private val Blue100: Long = t0_2.d(4292274943L)
    private val Blue200: Long = t0_2.d(4290370046L)
    private val Blue300: Long = t0_2.d(4287479292L)
    private val Blue400: Long = t0_2.d(4284587770L)
    private val Blue500: Long = t0_2.d(4282484470L)
    private val Blue600: Long = t0_2.d(4280839152L)
    private val Blue700: Long = t0_2.d(4279655647L)
    private val Blue800: Long = t0_2.d(4278797758L)
    private val Blue900: Long = t0_2.d(4278331769L)
    private val Blue950: Long = t0_2.d(4278195261L)
    private val Cyan50: Long = t0_2.d(4292476159L)
    private val Cyan100: Long = t0_2.d(4289525754L)
    private val Cyan200: Long = t0_2.d(4286442226L)
    private val Cyan300: Long = t0_2.d(4283750373L)
    private val Cyan400: Long = t0_2.d(4281647315L)
    private val Cyan500: Long = t0_2.d(4280132536L)
    private val Cyan600: Long = t0_2.d(4278809479L)
    private val Cyan700: Long = t0_2.d(4278542963L)
    private val Cyan800: Long = t0_2.d(4278271820L)
    private val Cyan900: Long = t0_2.d(4278202425L)
    private val Cyan950: Long = t0_2.d(4278198310L)
    private val Teal50: Long = t0_2.d(4292804605L)
    private val Teal100: Long = t0_2.d(4289526517L)
    private val Teal200: Long = t0_2.d(4286050528L)
    private val Teal300: Long = t0_2.d(4282637768L)
    private val Teal400: Long = t0_2.d(4278242493L)
    private val Teal500: Long = t0_2.d(4280002204L)
    private val Teal600: Long = t0_2.d(4278289788L)
    private val Teal700: Long = t0_2.d(4278415469L)
    private val Teal800: Long = t0_2.d(4279129172L)
    private val Teal900: Long = t0_2.d(4278204725L)
    private val Teal950: Long = t0_2.d(4278198559L)
    private val Green50: Long = t0_2.d(4293853158L)
    private val Green100: Long = t0_2.d(4291754936L)
    private val Green200: Long = t0_2.d(4289392776L)
    private val Green300: Long = t0_2.d(4286963294L)
    private val Green400: Long = t0_2.d(4284728123L)
    private val Green500: Long = t0_2.d(4282753826L)
    private val Green600: Long = t0_2.d(4280648984L)
    private val Green700: Long = t0_2.d(4279726861L)
    private val Green800: Long = t0_2.d(4279130373L)
    private val Green900: Long = t0_2.d(4278730754L)
    private val Green950: Long = t0_2.d(4278461952L)
    /**
     * The yellow, orange and red scales end the list, but their order here has no effect. Each
     * public getter refers to its backing value by name, not by position.
     */
    private val Yellow50: Long = t0_2.d(4294965734L)
    private val Yellow100: Long = t0_2.d(4294964418L)
    private val Yellow200: Long = t0_2.d(4294963363L)
    private val Yellow300: Long = t0_2.d(4294959206L)
    private val Yellow400: Long = t0_2.d(4294955566L)
    private val Yellow500: Long = t0_2.d(4294623232L)
    private val Yellow600: Long = t0_2.d(4292584448L)
    private val Yellow700: Long = t0_2.d(4290284032L)
    private val Yellow800: Long = t0_2.d(4287260416L)
    private val Yellow900: Long = t0_2.d(4284237056L)
    private val Yellow950: Long = t0_2.d(4281542144L)
    private val Orange50: Long = t0_2.d(4294964205L)
    private val Orange100: Long = t0_2.d(4294959572L)
    private val Orange200: Long = t0_2.d(4294888887L)
    private val Orange300: Long = t0_2.d(4294750091L)
    private val Orange400: Long = t0_2.d(4294933571L)
    private val Orange500: Long = t0_2.d(4294072088L)
    private val Orange600: Long = t0_2.d(4292231435L)
    private val Orange700: Long = t0_2.d(4290525705L)
    private val Orange800: Long = t0_2.d(4288294149L)
    private val Orange900: Long = t0_2.d(4286062850L)
    private val Orange950: Long = t0_2.d(4282060544L)
    private val Red50: Long = t0_2.d(4294962156L)
    private val Red100: Long = t0_2.d(4294956760L)
    private val Red200: Long = t0_2.d(4294883772L)
    private val Red300: Long = t0_2.d(4294741394L)
    private val Red400: Long = t0_2.d(4294599016L)
    private val Red500: Long = t0_2.d(4294328647L)
    private val Red600: Long = t0_2.d(4292810265L)
    private val Red700: Long = t0_2.d(4290644236L)
    private val Red800: Long = t0_2.d(4288218375L)
    private val Red900: Long = t0_2.d(4286120452L)
    private val Red950: Long = t0_2.d(4282187776L)

    /**
     * Public read access to the shades starts here. Every getter returns its private value
     * unchanged, so renaming a private value means updating exactly one getter. Callers see only
     * these lower-case names.
     */
    public val violet50: Long
        get() = Violet50

    public val violet100: Long
        get() = Violet100

    public val violet200: Long
        get() = Violet200

    public val violet300: Long
        get() = Violet300

    public val violet400: Long
        get() = Violet400

    public val violet500: Long
        get() = Violet500

    public val violet600: Long
        get() = Violet600

    public val violet700: Long
        get() = Violet700

    public val violet800: Long
        get() = Violet800

    public val violet900: Long
        get() = Violet900

    public val violet950: Long
        get() = Violet950

    public val gray50: Long
        get() = Gray50

    public val gray100: Long
        get() = Gray100

    public val gray200: Long
        get() = Gray200

    public val gray300: Long
        get() = Gray300

    public val gray400: Long
        get() = Gray400

    public val gray500: Long
        get() = Gray500

    public val gray600: Long
        get() = Gray600

    public val gray700: Long
        get() = Gray700

    public val gray800: Long
        get() = Gray800

    public val gray900: Long
        get() = Gray900

    public val gray950: Long
        get() = Gray950

    public val pink50: Long
        get() = Pink50

    public val pink100: Long
        get() = Pink100

    public val pink200: Long
        get() = Pink200

    public val pink300: Long
        get() = Pink300

    public val pink400: Long
        get() = Pink400

    public val pink500: Long
        get() = Pink500

    public val pink600: Long
        get() = Pink600

    public val pink700: Long
        get() = Pink700

    public val pink800: Long
        get() = Pink800

    public val pink900: Long
        get() = Pink900

    public val pink950: Long
        get() = Pink950

    public val purple50: Long
        get() = Purple50

    public val purple100: Long
        get() = Purple100

    public val purple200: Long
        get() = Purple200

    public val purple300: Long
        get() = Purple300

    public val purple400: Long
        get() = Purple400

    public val purple500: Long
        get() = Purple500

    public val purple600: Long
        get() = Purple600

    public val purple700: Long
        get() = Purple700

    public val purple800: Long
        get() = Purple800

    public val purple900: Long
        get() = Purple900

    public val purple950: Long
        get() = Purple950

    public val blue50: Long
        get() = Blue50

    public val blue100: Long
        get() = Blue100

    public val blue200: Long
        get() = Blue200

    public val blue300: Long
        get() = Blue300

    public val blue400: Long
        get() = Blue400

    public val blue500: Long
        get() = Blue500

    public val blue600: Long
        get() = Blue600

    public val blue700: Long
        get() = Blue700

    public val blue800: Long
        get() = Blue800

    public val blue900: Long
        get() = Blue900

    public val blue950: Long
        get() = Blue950

    public val cyan50: Long
        get() = Cyan50

    public val cyan100: Long
        get() = Cyan100

    public val cyan200: Long
        get() = Cyan200

    public val cyan300: Long
        get() = Cyan300

    public val cyan400: Long
        get() = Cyan400

    public val cyan500: Long
        get() = Cyan500

    public val cyan600: Long
        get() = Cyan600

    public val cyan700: Long
        get() = Cyan700

    public val cyan800: Long
        get() = Cyan800

    public val cyan900: Long
        get() = Cyan900

    public val cyan950: Long
        get() = Cyan950

    public val teal50: Long
        get() = Teal50

    public val teal100: Long
        get() = Teal100

    public val teal200: Long
        get() = Teal200

    public val teal300: Long
        get() = Teal300

    public val teal400: Long
        get() = Teal400

    public val teal500: Long
        get() = Teal500

    public val teal600: Long
        get() = Teal600

    public val teal700: Long
        get() = Teal700

    public val teal800: Long
        get() = Teal800

    public val teal900: Long
        get() = Teal900

    public val teal950: Long
        get() = Teal950

    public val green50: Long
        get() = Green50

    public val green100: Long
        get() = Green100

    public val green200: Long
        get() = Green200

    public val green300: Long
        get() = Green300

    public val green400: Long
        get() = Green400

    public val green500: Long
        get() = Green500

    public val green600: Long
        get() = Green600

    public val green700: Long
        get() = Green700

    public val green800: Long
        get() = Green800

    public val green900: Long
        get() = Green900

    public val green950: Long
        get() = Green950

    public val yellow50: Long
        get() = Yellow50

    public val yellow100: Long
        get() = Yellow100

    public val yellow200: Long
        get() = Yellow200

    public val yellow300: Long
        get() = Yellow300

    public val yellow400: Long
        get() = Yellow400

    public val yellow500: Long
        get() = Yellow500

    public val yellow600: Long
        get() = Yellow600

    public val yellow700: Long
        get() = Yellow700

    public val yellow800: Long
        get() = Yellow800

    public val yellow900: Long
        get() = Yellow900

    public val yellow950: Long
        get() = Yellow950

    public val orange50: Long
        get() = Orange50

    public val orange100: Long
        get() = Orange100

    public val orange200: Long
        get() = Orange200

    public val orange300: Long
        get() = Orange300

    public val orange400: Long
        get() = Orange400

    public val orange500: Long
        get() = Orange500

    public val orange600: Long
        get() = Orange600

    public val orange700: Long
        get() = Orange700

    public val orange800: Long
        get() = Orange800

    public val orange900: Long
        get() = Orange900

    public val orange950: Long
        get() = Orange950

    public val red50: Long
        get() = Red50

    public val red100: Long
        get() = Red100

    public val red200: Long
        get() = Red200

    public val red300: Long
        get() = Red300

    public val red400: Long
        get() = Red400

    public val red500: Long
        get() = Red500

    public val red600: Long
        get() = Red600

    public val red700: Long
        get() = Red700

    public val red800: Long
        get() = Red800

    public val red900: Long
        get() = Red900

    public val red950: Long
        get() = Red950
}
