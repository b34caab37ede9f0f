/*
 * Builds one complete set of color tokens by pulling every color from the shared palette, basic
 * and light-theme color sources and wiring them into nested token groups. The only function
 * constructs brand component groups, background groups, border color families and static light and
 * dark colors, then returns them together as a single ColorTokens value. The function keeps no
 * state and takes no input, so every call runs the same lookups and gives the same assignments.
 * Most groups draw on one palette family, so recoloring a group usually means changing that one
 * family name throughout it.
 */
package app.preset

import app.theme.colors.BasicColors
import app.theme.colors.ColorPalette
import app.theme.colors.ThemeColorsLight
import app.theme4.Background
import app.theme4.Brand
import app.theme4.BorderColors
import app.theme4.StaticColors
import app.theme.ColorTokens

/**
 * Each call builds a fresh ColorTokens tree, since every group is made by a direct constructor
 * call, and it re-runs every palette lookup. All arguments are passed by name, so their order here
 * does not matter, but renaming or removing a parameter in any token class stops this code from
 * compiling. Adding a parameter with no default value does the same until a value is supplied
 * here.
 */
fun create(): ColorTokens {
    // The darkMode, enabled and light flags are all passed as true. Within Brand, each group takes
    // its colors from one family: button accent, card and badge action, chip callout, toggle
    // critical, tab feature, list icon, nav info, modal neutral, tooltip positive and progress
    // warning. Input is the exception and mixes shadow steps with ThemeColorsLight values. In the
    // border families the step numbers do not rise in name order: accent uses light 300, dark 400,
    // darkest 500 and default 600. The plus family repeats the action family step for step (300,
    // 400, 700, 500, 600).
    return ColorTokens(
        darkMode = true,
        enabled = true,
        light = true,
        brand = Brand(
            button = Brand.ButtonTokens(
                solid = ColorPalette.accent400(),
                solidHover = ColorPalette.accent500(),
                solidText = BasicColors.white,
                transparentText = BasicColors.white,
                outlineBorder = ColorPalette.accent100(),
                outlineText = ColorPalette.accent300(),
                dangerText = ColorPalette.accent300(),
                dangerBorder = ColorPalette.accent700(),
                tertiaryText = ColorPalette.accent300(),
                linkText = ColorPalette.accent500(),
                secondarySolid = ColorPalette.accent500(),
                secondaryBorder = ColorPalette.accent500(),
                secondarySolidText = ColorPalette.accent600()
            ),
            card = Brand.CardTokens(
                border = BasicColors.white,
                surface = ColorPalette.action400(),
                subtleBorder = ColorPalette.action500(),
                text = BasicColors.white,
                heading = BasicColors.white,
                value = ColorPalette.action300(),
                secondaryText = BasicColors.white,
                tertiaryText = ColorPalette.action300(),
                quaternaryText = ColorPalette.action400(),
                accent = ColorPalette.action800(),
                actionText = ColorPalette.action500(),
                metaText = ColorPalette.action400(),
                progressTrack = ColorPalette.action400(),
                brandText = ColorPalette.action700(),
                emptyIcon = BasicColors.white
            ),
            input = Brand.InputTokens(
                containerColor = BasicColors.white,
                focusedContainerColor = BasicColors.white,
                outline = ColorPalette.shadow100(),
                cursor = BasicColors.white,
                unfocusedOutline = ColorPalette.shadow50(),
                enabled = ThemeColorsLight.primaryLight(),
                enabled2 = ThemeColorsLight.primaryLight(),
                placeholder = BasicColors.white,
                text = ThemeColorsLight.primary(),
                label = ThemeColorsLight.primary(),
                surface = ThemeColorsLight.surface(),
                icon = ThemeColorsLight.surface(),
                floatingLabel = ThemeColorsLight.surface(),
                helper = ColorPalette.shadow300(),
                successAccent = ThemeColorsLight.success(),
                successHover = ThemeColorsLight.successHover(),
                successDim = ThemeColorsLight.secondary(),
                selectedText = BasicColors.white,
                selectedBorder = ThemeColorsLight.secondary(),
                selectedBg = ColorPalette.shadow800(),
                disabledText = ColorPalette.shadow700(),
                iconDefault = BasicColors.white,
                containerBorder = ThemeColorsLight.secondary(),
                successBg = ThemeColorsLight.secondary(),
                successText = ThemeColorsLight.secondary(),
                hintText = ThemeColorsLight.secondary()
            ),
            chip = Brand.ChipTokens(
                defaultBg = ColorPalette.callout400(),
                defaultText = ColorPalette.callout500(),
                selectedText = BasicColors.white,
                activeText = BasicColors.white,
                activeBg = ColorPalette.callout100(),
                activeBorder = ColorPalette.callout300(),
                removeIcon = ColorPalette.callout300(),
                closeBtn = ColorPalette.callout700(),
                selectedBorder = ColorPalette.callout300(),
                text = ColorPalette.callout500(),
                surface = ColorPalette.callout500(),
                outline = ColorPalette.callout500(),
                border = ColorPalette.callout600()
            ),
            toggle = Brand.ToggleTokens(
                active = ColorPalette.critical400(),
                activeFill = ColorPalette.critical500(),
                activeStroke = BasicColors.white,
                contentAccent = BasicColors.white,
                inactiveFill = ColorPalette.critical100(),
                inactiveStroke = ColorPalette.critical300(),
                knob = ColorPalette.critical300(),
                inactiveFill2 = ColorPalette.critical700(),
                inactiveText = ColorPalette.critical300(),
                active2 = ColorPalette.critical400(),
                pill = ColorPalette.critical500(),
                track = ColorPalette.critical500(),
                ringColor = ColorPalette.critical600()
            ),
            tab = Brand.TabTokens(
                text = ColorPalette.feature300(),
                inactiveText = ColorPalette.feature300(),
                activePrimary = ColorPalette.feature500(),
                activeSecondary = BasicColors.white,
                onAccent = BasicColors.white,
                activePill = ColorPalette.feature200(),
                navItem = ColorPalette.feature300(),
                sidebarItem = ColorPalette.feature300(),
                verticalActive = ColorPalette.feature800(),
                verticalBg = ColorPalette.feature300(),
                badgeBg = ColorPalette.feature600(),
                verticalActiveSolid = ColorPalette.feature400(),
                verticalDefaultBg = ColorPalette.feature400()
            ),
            list = Brand.ListTokens(
                titleActive = ColorPalette.icon100(),
                subtitleActive = ColorPalette.icon300(),
                subtitleInactive = ColorPalette.icon300(),
                subtitleInactive2 = ColorPalette.icon50(),
                headerTitle = ColorPalette.icon300(),
                sectionHeader = ColorPalette.icon100(),
                border = ColorPalette.icon300(),
                dotColor1 = ColorPalette.icon700(),
                separator = ColorPalette.icon300(),
                titleInactive = ColorPalette.icon100(),
                subtitleSecondary = ColorPalette.icon300(),
                disabledBorder = ColorPalette.icon400()
            ),
            nav = Brand.NavTokens(
                tabActive = ColorPalette.info300(),
                sidebarActive = ColorPalette.info500(),
                onColor = BasicColors.white,
                onColorSecondary = BasicColors.white,
                labelText = ColorPalette.info100(),
                navActive = ColorPalette.info400(),
                breadcrumb = ColorPalette.info300(),
                iconActive = ColorPalette.info300(),
                overlay = ColorPalette.info700(),
                captionSecondary = ColorPalette.info400(),
                accentPrimary = ColorPalette.info300(),
                captionTertiary = ColorPalette.info400(),
                secondaryText = ColorPalette.info600()
            ),
            modal = Brand.ModalTokens(
                cardBg = ColorPalette.neutral50(),
                focusRingSecondary = ColorPalette.neutral300(),
                text = ColorPalette.neutral800(),
                thumbUp = ColorPalette.neutral800(),
                buttonText = ColorPalette.neutral800(),
                primaryText = ColorPalette.neutral800(),
                brand = ColorPalette.neutral50(),
                accent = BasicColors.white,
                onAccent = BasicColors.white,
                buttonPrimaryText = ColorPalette.neutral50(),
                destructiveBg = ColorPalette.neutral50(),
                cancelText = ColorPalette.neutral50(),
                text10 = ColorPalette.neutral50(),
                secondaryPanelBg = ColorPalette.neutral50(),
                closeBtn = ColorPalette.neutral50(),
                form = ColorPalette.neutral50(),
                errorText = ColorPalette.neutral50(),
                accentHighlight = ColorPalette.neutral50(),
                brandSolid = ColorPalette.neutral50(),
                bodyText = ColorPalette.neutral50(),
                btnSocial = ColorPalette.neutral50(),
                btnDanger = ColorPalette.neutral50(),
                label = ColorPalette.neutral50(),
                btnPrimary = ColorPalette.neutral50(),
                chipBg = ColorPalette.neutral50(),
                inputBg = ColorPalette.neutral50(),
                listBg = ColorPalette.neutral50(),
                sheetBg = ColorPalette.neutral50(),
                dialogBg = ColorPalette.neutral50(),
                secondary = ColorPalette.neutral400(),
                focusRingPrimary = ColorPalette.neutral600(),
                onFocusRing = ColorPalette.neutral950(),
                thumbDown = ColorPalette.neutral800(),
                onDanger = ColorPalette.neutral300(),
                btnCancel = ColorPalette.neutral400(),
                tertiary = ColorPalette.neutral400(),
                overlay = ColorPalette.neutral50(),
                success = ColorPalette.neutral400(),
                neutral = ColorPalette.neutral50(),
                warning = ColorPalette.neutral50(),
                info = ColorPalette.neutral400(),
                bgStandard = ColorPalette.neutral400(),
                dotOff = ColorPalette.neutral400(),
                primaryDark = ColorPalette.neutral400(),
                bgSuccess = ColorPalette.neutral400(),
                bgInfo = ColorPalette.neutral400(),
                bgCritical = ColorPalette.neutral400(),
                primary6opacity = ColorPalette.neutral400(),
                primary4opacity = ColorPalette.neutral400(),
                success6opacity = ColorPalette.neutral400(),
                success4opacity = ColorPalette.neutral400(),
                progressInfo = ColorPalette.neutral400(),
                progressTrack = ColorPalette.neutral400(),
                info6opacity = ColorPalette.neutral400(),
                info4opacity = ColorPalette.neutral400(),
                warning6opacity = ColorPalette.neutral400(),
                warning4opacity = ColorPalette.neutral400(),
                critical6opacity = ColorPalette.neutral400(),
                critical = ColorPalette.neutral400(),
                critical4opacity = ColorPalette.neutral400()
            ),
            badge = Brand.BadgeTokens(
                primary = ColorPalette.action300(),
                primaryBg = ColorPalette.action400(),
                primaryBorder = ColorPalette.action500(),
                success = ColorPalette.action800(),
                successBg = ColorPalette.action400(),
                successBorder = ColorPalette.action500(),
                dangerBg = ColorPalette.action400(),
                solidText = BasicColors.white,
                primaryMuted = ColorPalette.action300(),
                neutralBg = ColorPalette.action300(),
                neutralText = BasicColors.white,
                neutralBorder = BasicColors.white,
                overlay = ColorPalette.action400(),
                icon = ColorPalette.action700()
            ),
            tooltip = Brand.TooltipTokens(
                surface = ColorPalette.positive400(),
                icon = ColorPalette.positive500(),
                heading = BasicColors.white,
                body = BasicColors.white,
                closeButton = ColorPalette.positive100(),
                primary = ColorPalette.positive300(),
                text = ColorPalette.positive300(),
                iconMuted = ColorPalette.positive700(),
                secondaryText = ColorPalette.positive300(),
                hint = ColorPalette.positive400(),
                track = ColorPalette.positive400(),
                checkbox = ColorPalette.positive600(),
                onFocusRing = ColorPalette.positive400()
            ),
            progress = Brand.ProgressTokens(
                bg = ColorPalette.warning400(),
                text = ColorPalette.warning500(),
                heading = BasicColors.white,
                icon = BasicColors.white,
                subtitle = ColorPalette.warning300(),
                titleText = ColorPalette.warning300(),
                progress = ColorPalette.warning100(),
                labelActive = ColorPalette.warning600(),
                labelPending = ColorPalette.warning700(),
                labelCompleted = ColorPalette.warning300(),
                label = ColorPalette.warning400(),
                stepperText = ColorPalette.warning400(),
                track = ColorPalette.warning400()
            )
        ),
        background = Background(
            surface = Background.SurfaceTokens(
                light = ColorPalette.accent500(),
                default = ColorPalette.accent400(),
                dark = ColorPalette.accent200(),
                darkest = ColorPalette.accent800(),
                surfaceError = ColorPalette.accent950()
            ),
            outline = Background.OutlineTokens(
                default = ColorPalette.action300(),
                light = ColorPalette.action400(),
                lighter = ColorPalette.action500(),
                subtle = ColorPalette.action950(),
                transparent = ColorPalette.action200()
            ),
            shadow = ColorPalette.neutral200(),
            shadowTokens = Background.ShadowTokens(
                cardDefault = ColorPalette.shadow300(),
                cardElevated = ColorPalette.shadow400(),
                cardHover = ColorPalette.shadow500(),
                focus = ColorPalette.shadow700(),
                focusLight = ColorPalette.shadow800()
            ),
            overlay = Background.OverlayTokens(
                light = ColorPalette.callout400(),
                default = ColorPalette.callout500(),
                success = ColorPalette.callout800(),
                warning = ColorPalette.callout950(),
                heavy = ColorPalette.callout200()
            ),
            radius = Background.RadiusTokens(
                pill = ColorPalette.critical400(),
                field = ColorPalette.critical500(),
                card = ColorPalette.critical800(),
                button = ColorPalette.critical950(),
                box = ColorPalette.critical200()
            ),
            stroke = Background.StrokeTokens(
                light = BasicColors.white,
                subtle = ThemeColorsLight.surface()
            ),
            gradient = Background.GradientTokens(
                from = ColorPalette.feature300(),
                to = ColorPalette.feature100(),
                fromTransparent = ColorPalette.feature200(),
                toTransparent = ColorPalette.feature400(),
                button = ColorPalette.feature950()
            ),
            icon = Background.IconTokens(
                primary = ColorPalette.icon600(),
                secondary = ColorPalette.icon700(),
                tertiary = ColorPalette.icon950(),
                brand = ColorPalette.icon200()
            ),
            divider = Background.DividerTokens(
                default = ColorPalette.info500(),
                light = ColorPalette.info300(),
                dark = ColorPalette.info200(),
                darkest = ColorPalette.info800(),
                subtle = ColorPalette.info950()
            ),
            avatar = Background.AvatarTokens(
                background = ColorPalette.neutral50(),
                ring = ColorPalette.neutral500(),
                foreground = ColorPalette.neutral200(),
                foreground2 = ColorPalette.neutral800(),
                accent = ColorPalette.neutral950()
            ),
            image = Background.ImageTokens(
                light = ColorPalette.action300(),
                default = ColorPalette.action400(),
                dark = ColorPalette.action500(),
                darkest = ColorPalette.action950(),
                border = ColorPalette.action200()
            ),
            ripple = Background.RippleTokens(
                light = ColorPalette.positive500(),
                default = ColorPalette.positive400(),
                focus = ColorPalette.positive200(),
                transparent = ColorPalette.positive800(),
                inputFocus = ColorPalette.positive950()
            ),
            focus = Background.FocusTokens(
                from = ColorPalette.warning500(),
                to = ColorPalette.warning400(),
                icon = ColorPalette.warning950(),
                button = ColorPalette.warning800(),
                bg = ColorPalette.warning200()
            )
        ),
        border = BorderColors(
            accent = BorderColors.AccentColors(
                inverse = ColorPalette.accent100(),
                light = ColorPalette.accent300(),
                default = ColorPalette.accent600(),
                dark = ColorPalette.accent400(),
                darkest = ColorPalette.accent500()
            ),
            action = BorderColors.ActionColors(
                inverse = ColorPalette.action300(),
                light = ColorPalette.action400(),
                default = ColorPalette.action700(),
                dark = ColorPalette.action500(),
                darkest = ColorPalette.action600()
            ),
            callout = BorderColors.CalloutColors(
                inverse = ColorPalette.callout300(),
                light = ColorPalette.callout400(),
                default = ColorPalette.callout700(),
                dark = ColorPalette.callout500(),
                darkest = ColorPalette.callout600()
            ),
            critical = BorderColors.CriticalColors(
                inverse = ColorPalette.critical400(),
                light = ColorPalette.critical300(),
                default = ColorPalette.critical700(),
                dark = ColorPalette.critical500(),
                darkest = ColorPalette.critical600()
            ),
            feature = BorderColors.FeatureColors(
                inverse = ColorPalette.feature400(),
                light = ColorPalette.feature300(),
                default = ColorPalette.feature700(),
                dark = ColorPalette.feature500(),
                darkest = ColorPalette.feature600()
            ),
            info = BorderColors.InfoColors(
                inverse = ColorPalette.info300(),
                light = ColorPalette.info100(),
                default = ColorPalette.info600(),
                dark = ColorPalette.info400(),
                darkest = ColorPalette.info500()
            ),
            neutral = BorderColors.NeutralColors(
                inverse = ColorPalette.neutral500(),
                light = ColorPalette.neutral50(),
                default = ColorPalette.neutral950(),
                dark = ColorPalette.neutral600(),
                darkest = ColorPalette.neutral900()
            ),
            plus = BorderColors.PlusColors(
                inverse = ColorPalette.action300(),
                light = ColorPalette.action400(),
                default = ColorPalette.action700(),
                dark = ColorPalette.action500(),
                darkest = ColorPalette.action600()
            ),
            positive = BorderColors.PositiveColors(
                inverse = ColorPalette.positive100(),
                light = ColorPalette.positive300(),
                default = ColorPalette.positive600(),
                dark = ColorPalette.positive400(),
                darkest = ColorPalette.positive500()
            ),
            warning = BorderColors.WarningColors(
                inverse = ColorPalette.warning300(),
                light = ColorPalette.warning100(),
                default = ColorPalette.warning600(),
                dark = ColorPalette.warning400(),
                darkest = ColorPalette.warning500()
            )
        ),
        static = StaticColors(
            light =  BasicColors.white,
            dark =  BasicColors.black
        )
    )
}
