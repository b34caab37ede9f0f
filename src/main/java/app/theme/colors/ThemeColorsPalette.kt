/*
 * Holds a fixed palette of color families, each as numbered steps built from Long literals that
 * Compose's Color(Long) reads as packed 32-bit ARGB. Every literal is above Int.MAX_VALUE
 * (2147483647), so Kotlin types it as Long and picks that overload. Only the public steps can be
 * read from outside, while the private ones stay inside the object. All of them are created
 * together the first time the object is touched.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

object ThemeColorsPalette {

    /**
     * Only blue5, blue6 and blue8 are public; exposing another blue step means dropping its
     * private modifier.
     */
    private val blue1 = Color(4289093697)
    private val blue2 = Color(4291589712)
    private val blue3 = Color(4292443477)
    private val blue4 = Color(4293231706)
    val blue5 = Color(4294939492)
    val blue6 = Color(4294945155)
    private val blue7 = Color(4294950562)
    val blue8 = Color(4294956225)
    private val blue9 = Color(4294961632)
    private val blue10 = Color(4294966007)

    /**
     * Green keeps only steps 6 and 8 private.
     */
    val green1 = Color(4289081126)
    val green2 = Color(4291574319)
    val green3 = Color(4292427058)
    val green4 = Color(4293280053)
    val green5 = Color(4294920251)
    private val green6 = Color(4294929762)
    val green7 = Color(4294939017)
    private val green8 = Color(4294948529)
    val green9 = Color(4294957784)
    val green10 = Color(4294964981)

    /**
     * Red steps 1, 3, 6 and 8 are private; the other six are public.
     */
    private val red1 = Color(4289090560)
    val red2 = Color(4291585792)
    private val red3 = Color(4292439552)
    val red4 = Color(4293227520)
    val red5 = Color(4294934784)
    private val red6 = Color(4294941235)
    val red7 = Color(4294947686)
    private val red8 = Color(4294954393)
    val red9 = Color(4294960844)
    val red10 = Color(4294965746)

    /**
     * Purple keeps only steps 3 and 8 private; the other eight are public.
     */
    val purple1 = Color(4283268123)
    val purple2 = Color(4284455202)
    private val purple3 = Color(4284850724)
    val purple4 = Color(4285246502)
    val purple5 = Color(4286037802)
    val purple6 = Color(4287810645)
    val purple7 = Color(4289583487)
    private val purple8 = Color(4291421610)
    val purple9 = Color(4293194452)
    val purple10 = Color(4294507764)

    /**
     * Every orange step is private, so no orange color is reachable from outside this object.
     */
    private val orange1 = Color(4283767115)
    private val orange2 = Color(4285013853)
    private val orange3 = Color(4285473123)
    private val orange4 = Color(4285866856)
    private val orange5 = Color(4286719860)
    private val orange6 = Color(4288369296)
    private val orange7 = Color(4290018732)
    private val orange8 = Color(4291668423)
    private val orange9 = Color(4293317859)
    private val orange10 = Color(4294571256)

    /**
     * Of the browns only brown1 is public.
     */
    val brown1 = Color(4282848576)
    private val brown2 = Color(4283898446)
    private val brown3 = Color(4284292179)
    private val brown4 = Color(4284620376)
    private val brown5 = Color(4285342050)
    private val brown6 = Color(4287253889)
    private val brown7 = Color(4289165985)
    private val brown8 = Color(4291143360)
    private val brown9 = Color(4293055456)
    private val brown10 = Color(4294505719)

    /**
     * Grey steps 1, 5, 6, 8 and 10 are public; the other five are private.
     */
    val grey1 = Color(4280164641)
    private val grey2 = Color(4280625449)
    private val grey3 = Color(4280757035)
    private val grey4 = Color(4280888878)
    val grey5 = Color(4281217843)
    val grey6 = Color(4283980892)
    private val grey7 = Color(4286743941)
    val grey8 = Color(4289441197)
    private val grey9 = Color(4292204246)
    val grey10 = Color(4294309365)

    /**
     * Cyan keeps only steps 3 and 7 private.
     */
    val cyan1 = Color(4278211162)
    val cyan2 = Color(4278216046)
    private val cyan3 = Color(4278217589)
    val cyan4 = Color(4278219132)
    val cyan5 = Color(4278222474)
    val cyan6 = Color(4281571489)
    private val cyan7 = Color(4284920505)
    val cyan8 = Color(4288269264)
    val cyan9 = Color(4291618280)
    val cyan10 = Color(4294113785)

    /**
     * All ten teal steps are public.
     */
    val teal1 = Color(4284809287)
    val teal2 = Color(4286382167)
    val teal3 = Color(4286906461)
    val teal4 = Color(4287365218)
    val teal5 = Color(4288413805)
    val teal6 = Color(4289737610)
    val teal7 = Color(4291061415)
    val teal8 = Color(4292319685)
    val teal9 = Color(4293643490)
    val teal10 = Color(4294636280)

    /**
     * Indigo exposes steps 5, 7, 8 and 9 only.
     */
    private val indigo1 = Color(4288885817)
    private val indigo2 = Color(4291379270)
    private val indigo3 = Color(4292166731)
    private val indigo4 = Color(4293019727)
    val indigo5 = Color(4294660184)
    private val indigo6 = Color(4294734713)
    val indigo7 = Color(4294809243)
    val indigo8 = Color(4294818236)
    val indigo9 = Color(4294892766)
    private val indigo10 = Color(4294964983)

    /**
     * Amber keeps steps 3, 7 and 9 private.
     */
    val amber1 = Color(4288904192)
    val amber2 = Color(4291336192)
    private val amber3 = Color(4292190720)
    val amber4 = Color(4292979456)
    val amber5 = Color(4294622720)
    val amber6 = Color(4294691635)
    private val amber7 = Color(4294760550)
    val amber8 = Color(4294829465)
    private val amber9 = Color(4294898380)
    val amber10 = Color(4294966514)

    /**
     * Only lime5 is public; the other lime steps can be read only inside the object.
     */
    private val lime1 = Color(4289111718)
    private val lime2 = Color(4291611852)
    private val lime3 = Color(4292467161)
    private val lime4 = Color(4293322470)
    val lime5 = Color(4294967295)
    private val lime6 = Color(4294967295)
    private val lime7 = Color(4294967295)
    private val lime8 = Color(4294967295)
    private val lime9 = Color(4294967295)
    private val lime10 = Color(4294967295)

    /**
     * Tint keeps steps 3 and 5 private.
     */
    val tint1 = Color(4284179813)
    val tint2 = Color(4285561980)
    private val tint3 = Color(4286022788)
    val tint4 = Color(4286483339)
    private val tint5 = Color(4287404955)
    val tint6 = Color(4288917423)
    val tint7 = Color(4290429891)
    val tint8 = Color(4291942359)
    val tint9 = Color(4293454827)
    val tint10 = Color(4294572794)

    /**
     * Unlike the other families, shade is numbered 0 to 9 rather than 1 to 10, so shade10 does not
     * exist and shade0 is its first step; only shade3 is private.
     */
    val shade0 = Color(4281073728)
    val shade1 = Color(4281729103)
    val shade2 = Color(4281991252)
    private val shade3 = Color(4282187865)
    val shade4 = Color(4282646627)
    val shade5 = Color(4285084546)
    val shade6 = Color(4287588001)
    val shade7 = Color(4290025921)
    val shade8 = Color(4292529376)
    val shade9 = Color(4294374135)

    /**
     * All ten accent steps are public; as in every family here, the packed literal never decreases
     * as the step number rises.
     */
    val accent1 = Color(4278224250)
    val accent2 = Color(4278231958)
    val accent3 = Color(4278234784)
    val accent4 = Color(4278237353)
    val accent5 = Color(4278242492)
    val accent6 = Color(4281587401)
    val accent7 = Color(4284932311)
    val accent8 = Color(4288277476)
    val accent9 = Color(4291622386)
    val accent10 = Color(4294114556)
}
