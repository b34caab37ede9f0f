package com.jalravo.driverapp

/**
 * Each number appears on only one member, as either a setter or a getter, never both. A value
 * written through a numbered setter cannot be read back through a getter with the same number.
 */
interface DevFlagStore {
    fun setFlag1(value: Boolean)

    fun setFlag2(value: Boolean)

    fun isFlag3(): Boolean

    fun setFlag4(value: Boolean)

    fun isFlag5(): Boolean

    fun isFlag6(): Boolean

    fun setFlag7(value: Boolean)

    fun setFlag8(value: Boolean)

    fun setFlag9(value: Boolean)

    fun setFlag10(value: Boolean)

    fun isFlag11(): Boolean

    fun isFlag12(): Boolean

    fun setFlag13(value: Boolean)

    fun isFlag14(): Boolean

    fun setFlag15(value: Boolean)

    fun setFlag16(value: Boolean)

    fun setFlag17(value: Boolean)

    fun isFlag18(): Boolean

    fun setFlag19(value: Boolean)

    fun isFlag20(): Boolean

    fun isFlag21(): Boolean

    fun isFlag22(): Boolean

    fun setFlag23(value: Boolean)

    fun isFlag24(): Boolean

    fun setFlag25(value: Boolean)

    fun isFlag26(): Boolean

    fun setFlag27(value: Boolean)

    fun setFlag28(value: Boolean)

    fun setFlag29(value: Boolean)

    fun setFlag30(value: Boolean)

    fun setFlag31(value: Boolean)

    fun setFlag32(value: Boolean)

    fun isFlag33(): Boolean

    fun isFlag34(): Boolean

    fun setFlag35(value: Boolean)

    fun setFlag36(value: Boolean)

    fun isFlag37(): Boolean

    fun isFlag38(): Boolean

    fun setFlag39(value: Boolean)

    fun isFlag40(): Boolean

    fun isFlag41(): Boolean

    fun setFlag42(value: Boolean)

    fun isFlag43(): Boolean

    fun getFlagValue44(): String

    fun isFlag45(): Boolean

    fun setFlag46(value: Boolean)

    fun isFlag47(): Boolean

    fun setFlag48(value: Boolean)

    fun isFlag49(): Boolean

    fun setFlag50(value: Boolean)

    /**
     * The flag is given as a string rather than a DevFlag. For DevFlagType, getName returns the
     * enum constant name, which can be passed here.
     */
    fun setFlagByName(devFlagName: String, updatedFlag: Boolean)

    fun isFlag52(): Boolean

    fun isFlag53(): Boolean

    fun isFlag54(): Boolean

    fun setFlag55(value: Boolean)

    fun isFlag56(): Boolean

    fun setFlagLabel57(label: String)

    fun isFlag58(): Boolean

    fun isFlag59(): Boolean

    fun setFlag60(value: Boolean)

    fun isFlag61(): Boolean

    fun setFlag62(value: Boolean)

    fun setFlag63(value: Boolean)

    fun setFlagLabel64(label: String)

    fun setFlag65(value: Boolean)

    fun isFlag66(): Boolean

    fun setFlag67(value: Boolean)

    /**
     * Takes any DevFlag, so every DevFlagType constant can be checked without its own dedicated
     * getter.
     */
    fun isFlagEnabled68(devFlag: DevFlag): Boolean

    fun isFlag69(): Boolean

    fun isFlag70(): Boolean

    fun setFlag71(value: Boolean)

    fun setFlag72(value: Boolean)

    fun isFlag73(): Boolean

    fun setFlag75(value: Boolean)

    fun setFlag76(value: Boolean)

    fun isFlag77(): Boolean

    fun isFlag78(): Boolean

    fun isFlag79(): Boolean

    fun setFlag80(value: Boolean)

    fun setFlag81(value: Boolean)

    fun setFlag82(value: Boolean)

    fun getFlagValue83(): String

    fun setFlag84(value: Boolean)

    fun setFlag85(value: Boolean)

    fun isFlag86(): Boolean

    fun isFlag87(): Boolean

    fun setFlag88(value: Boolean)

    fun setFlag89(value: Boolean)

    fun isFlag90(): Boolean

    fun isFlag91(): Boolean

    fun setFlag92(value: Boolean)

    fun isFlag93(): Boolean

    fun isFlag94(): Boolean

    fun setFlag95(value: Boolean)

    fun setFlag96(value: Boolean)

    fun isFlag97(): Boolean

    fun isFlag98(): Boolean

    fun setFlag99(value: Boolean)

    fun setFlag100(value: Boolean)

    fun isFlag101(): Boolean

    fun isFlag102(): Boolean

    fun isFlag103(): Boolean

    fun isFlag104(): Boolean

    fun setFlag105(value: Boolean)

    fun setFlag106(value: Boolean)

    fun isFlag107(): Boolean

    fun setFlag108(value: Boolean)

    fun setFlag109(value: Boolean)

    fun isFlag110(): Boolean

    fun setFlag111(value: Boolean)

    fun setFlag112(value: Boolean)

    fun isFlag113(): Boolean

    fun setFlag114(value: Boolean)

    fun setFlag115(value: Boolean)

    fun isFlag116(): Boolean

    fun isFlag117(): Boolean

    fun isFlag118(): Boolean

    fun isFlag119(): Boolean

    fun isFlag120(): Boolean

    /**
     * Entries are typed as DevFlag, so callers can read getName and isBuildDefault without knowing
     * the concrete enum.
     */
    fun getFlagList121(): List<DevFlag>

    fun isFlag122(): Boolean

    fun setFlag123(value: Boolean)

    fun isFlag124(): Boolean

    fun setFlag125(value: Boolean)

    fun getProfile(): Boolean
}
