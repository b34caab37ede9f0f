/*
 * Builds one light-mode ColorTokens by reading colors from BasicColors, ColorPalette and
 * ExtraColors and assigning each one to a named slot in component and surface token groups.
 * createDefaultTheme first builds the button, card, input, chip, toggle, tab, list, nav, modal,
 * background, border and static groups as locals. It then assembles them, together with badge,
 * tooltip and progress groups built inline, into a single return value. Many slots share one
 * source color, so editing a palette entry changes every slot that reads it. ThemeFactory keeps no
 * state of its own.
 */
package app.preset

import app.theme.ColorTokens
import app.theme.colors.BasicColors
import app.theme.colors.ColorPalette
import app.theme.colors.ExtraColors
import app.theme4.Background
import app.theme4.BorderColors
import app.theme4.Brand
import app.theme4.StaticColors

/**
 * Has no fields, so nothing is cached between calls. Each call to createDefaultTheme reads the
 * color sources again and builds its token groups anew. A caller that wants to reuse or compare
 * one theme must keep the returned value itself.
 */
object ThemeFactory {

    /**
     * Works in two stages: every token group is first built from palette reads, then passed by
     * name into one ColorTokens at the end, so a group built here only takes effect once it is
     * wired into that final call. The mapping is many-to-one. For example,
     * colorPalette.accentTertiary() fills six slots: filledEnabledContainer,
     * outlinedEnabledContainer, outlinedEnabledContent and outlinedPressedContainer in the button
     * group, surface.defaultBg in the background, and accent.tertiary in the border colors.
     * Changing that one palette entry recolours all six at once, while changing a single
     * assignment here touches only that slot.
     */
    fun createDefaultTheme(): ColorTokens {
        // Light mode palette
        val basicColors = BasicColors
        // ColorPalette is referenced as an object, not constructed, and most slots come from its
        // accessors. basicColors supplies white to many slots in the card, input, modal, badge,
        // avatar and neutral border groups, while black reaches only staticColors.black.
        // Background.radius is filled from the same five palette entries the toggle group uses
        // (criticalSecondary, criticalTertiary, toggleGlow, toggleShadow, toggleCheckedBorder), so
        // those two groups change together when any of the five changes.
        val colorPalette = ColorPalette
        // ExtraColors feeds only the input group and Background.stroke2.focus. Of its accessors,
        // placeholder() reaches customGlow, customBorder, labelError and stroke2.focus. overlay()
        // fills seven slots: customHighlight, borderDefault, borderFocused, borderError,
        // iconError, iconDisabled and cursor. Editing ExtraColors therefore leaves the buttons,
        // chips, modals and every other group unchanged.
        val extraColors = ExtraColors

        // Brand component tokens
        // Button tokens
        val buttonTokens = Brand.ButtonTokens(
            filledEnabledContainer = colorPalette.accentTertiary(),
            filledEnabledContent = colorPalette.accentQuaternary(),
            filledEnabledGlow = colorPalette.surfaceInverse(),
            filledDisabledContainer = colorPalette.surfaceInverse(),
            filledDisabledContent = colorPalette.accentPrimary(),
            filledDisabledGlow = colorPalette.accentSecondary(),
            filledPressedContainer = colorPalette.accentSecondary(),
            filledPressedContent = colorPalette.surfaceElevated(),
            filledPressedGlow = colorPalette.buttonPressedGlow(),
            outlinedEnabledContainer = colorPalette.accentTertiary(),
            outlinedEnabledContent = colorPalette.accentTertiary(),
            outlinedPressedContainer = colorPalette.accentTertiary(),
            outlinedPressedContent = colorPalette.accentQuinary()
        )

        // Card tokens
        val cardTokens = Brand.CardTokens(
            elevatedDefaultContainer = colorPalette.strokeDefault(),
            elevatedDefaultGlow = colorPalette.actionPrimary(),
            elevatedDefaultShadow = colorPalette.actionSecondary(),
            elevatedDefaultBorder = basicColors.white,
            elevatedHoveredContainer = basicColors.white,
            elevatedHoveredGlow = basicColors.white,
            elevatedHoveredShadow = colorPalette.actionPrimary(),
            elevatedHoveredBorder = colorPalette.actionPrimary(),
            elevatedAccessXContainer = colorPalette.outlineStrong(),
            elevatedAccessYContainer = colorPalette.outlineVariant(),
            elevatedAccessBorder = colorPalette.actionPrimary(),
            elevatedAccessGlow = colorPalette.actionSecondary(),
            elevatedAccessShadow = colorPalette.actionSecondary(),
            elevatedDropShadow = colorPalette.shadowDefault(),
            elevatedShadow = colorPalette.actionDisabled()
        )

        // Input tokens
        val inputTokens = Brand.InputTokens(
            labelDefault = basicColors.white,
            labelFocused = extraColors.disabled(),
            containerDefault = colorPalette.shadowFocus(),
            containerHovered = extraColors.disabledBorder(),
            containerMedium = basicColors.white,
            containerLow = basicColors.white,
            containerGradient = basicColors.white,
            mobileHighlight = colorPalette.inputOutline(),
            mobileSpecular = colorPalette.inputOutlineStrong(),
            mobileGlow = colorPalette.strokeDefault(),
            customHighlight = extraColors.overlay(),
            customSpecular = extraColors.disabledText(),
            customGlow = extraColors.placeholder(),
            customBorder = extraColors.placeholder(),
            labelError = extraColors.placeholder(),
            containerError = colorPalette.shadowDefault(),
            borderDefault = extraColors.overlay(),
            borderHovered = basicColors.white,
            borderFocused = extraColors.overlay(),
            borderError = extraColors.overlay(),
            borderDisabled = colorPalette.shadowInset(),
            iconDefault = colorPalette.shadowFocus(),
            iconFocused = basicColors.white,
            iconError = extraColors.overlay(),
            iconDisabled = extraColors.overlay(),
            cursor = extraColors.overlay()
        )

        // Chip tokens
        val chipTokens = Brand.ChipTokens(
            containerEnabled = colorPalette.calloutSecondary(),
            lblEnabled = colorPalette.calloutTertiary(),
            containerHovered = colorPalette.overlayInfo(),
            containerDisabled = colorPalette.overlayInfo(),
            lblDisabled = colorPalette.calloutPrimary(),
            containerSelected = colorPalette.calloutSecondary(),
            containerPressed = colorPalette.calloutSecondary(),
            containerElevated = colorPalette.overlayStrong(),
            lblSelected = colorPalette.overlaySuccess(),
            iconEnabled = colorPalette.calloutSecondary(),
            borderEnabled = colorPalette.calloutQuaternary(),
            borderHovered = colorPalette.calloutQuaternary(),
            borderDisabled = colorPalette.calloutQuaternary()
        )

        // Toggle tokens
        val toggleTokens = Brand.ToggleTokens(
            checkedContainer = colorPalette.criticalSecondary(),
            checkedIcon = colorPalette.criticalTertiary(),
            checkedBorder = colorPalette.toggleCheckedBorder(),
            checkedSelection = colorPalette.toggleCheckedBorder(),
            uncheckedIcon = colorPalette.toggleUncheckedIcon(),
            uncheckedContainer = colorPalette.criticalPrimary(),
            uncheckedBorder = colorPalette.criticalPrimary(),
            uncheckedGlow = colorPalette.toggleGlow(),
            uncheckedShadow = colorPalette.toggleShadow(),
            uncheckedSelection = colorPalette.criticalPrimary(),
            disabledContainer = colorPalette.criticalTertiary(),
            disabledSelection = colorPalette.criticalTertiary(),
            disabledSelectionIcon = colorPalette.criticalQuaternary()
        )

        // Tab tokens
        val tabTokens = Brand.TabTokens(
            containerDefault = colorPalette.featureCurated(),
            containerDisabled = colorPalette.featureFoodshots(),
            containerGlell = colorPalette.gradientBorder(),
            containerHighlight = colorPalette.gradientBorder(),
            containerDark = colorPalette.featureCurated(),
            containerLow = colorPalette.featureFoodshots(),
            containerInside = colorPalette.featureFoodshots(),
            borderLow = colorPalette.tabBorder(),
            borderHigh = colorPalette.tabBorder(),
            borderOut = colorPalette.featureFoodshots(),
            userIconDefault = colorPalette.featureInteractive(),
            userIconDisabled = colorPalette.featureInteractive(),
            loader = colorPalette.featureInteractive()
        )

        // List tokens
        val listTokens = Brand.ListTokens(
            dropdownContainerDefault = colorPalette.listContainer(),
            dropdownDividerDefault = colorPalette.listDivider(),
            dropdownContainerGlell = colorPalette.iconInverse(),
            dropdownContainerLow = colorPalette.iconInverse(),
            dropdownContainerOut = colorPalette.listContainerOut(),
            dropdownContainerHighlight = colorPalette.listContainerOut(),
            dropdownContainerDark = colorPalette.listContainerDark(),
            dropdownLoader = colorPalette.iconInverse(),
            dropdownDividerGlell = colorPalette.listDivider(),
            dropdownTriangleDefault = colorPalette.listDivider(),
            dropdownTriangleGlell = colorPalette.listDivider(),
            dropdownImageUser = colorPalette.iconPrimary(),
        )

        // Nav tokens
        val navTokens = Brand.NavTokens(
            bottomButtonDefault = colorPalette.infoSecondary(),
            bottomFocusPrimaryGlell = colorPalette.infoTertiary(),
            bottomFocusSecondaryGlell = colorPalette.dividerMedium(),
            bottomButtonInactiveDark = colorPalette.dividerMedium(),
            bottomButtonInactiveLow = colorPalette.navInactive(),
            bottomGlellSecondaryDark = colorPalette.infoPrimary(),
            bottomGlellSecondaryLow = colorPalette.infoPrimary(),
            bottomButtonHighlight = colorPalette.navHighlight(),
            bottomButtonUserHighlight = colorPalette.dividerLight(),
            bottomButtonUserDark = colorPalette.infoSecondary(),
            bottomButtonUserOut = colorPalette.infoTertiary(),
            bottomButtonDisabled = colorPalette.infoTertiary(),
            bottomButtonUserGlell = colorPalette.infoQuaternary()
        )

        // Modal tokens
        val modalTokens = Brand.ModalTokens(
            background = basicColors.white,
            transparency = colorPalette.modalScrim(),
            headerTitle = colorPalette.modalContent(),
            headerCloseBackgroundDark = colorPalette.strokeDefault(),
            headerCloseBackgroundGlell = colorPalette.strokeDefault(),
            headerCloseLow = colorPalette.strokeDefault(),
            headerCloseHighlight = basicColors.white,
            tabContainerDefaultGlell = basicColors.white,
            tabContainerDefaultBorder = basicColors.white,
            tabContainerDefaultDark = basicColors.white,
            tabContainerActiveDark = basicColors.white,
            tabContainerActiveGlell = basicColors.white,
            tabContainerActiveBorder = basicColors.white,
            tabContainerActiveLow = basicColors.white,
            tabContainerActiveHighlight = basicColors.white,
            tabBackground = basicColors.white,
            tabFocusDark = basicColors.white,
            tabFocusGlell = basicColors.white,
            tabContentContainerDefaultDark = basicColors.white,
            tabContentContainerDefaultGlell = basicColors.white,
            tabContentContainerDefaultBorder = basicColors.white,
            tabContentContainerDefaultLow = basicColors.white,
            tabContentContainerDefaultHighlight = basicColors.white,
            tabContentDivider = basicColors.white,
            tabContentContainerInsideDark = basicColors.white,
            tabContentContainerInsideGlell = basicColors.white,
            tabContentDividerInside = basicColors.white,
            tabContentContainerInsideLow = basicColors.white,
            tabContentContainerInsideHighlight = basicColors.white,
            mobileButtonDefault = colorPalette.neutralTertiary(),
            mobileButtonGlell = colorPalette.modalPanel(),
            mobileButtonDark = colorPalette.neutralQuaternary(),
            mobileButtonLow = colorPalette.strokeMuted(),
            mobileButtonHighlight = colorPalette.modalContent(),
            backdropBackground = colorPalette.modalContent(),
            backdropBlurGlell = colorPalette.modalContent(),
            backdropBlurDefault = colorPalette.modalContent(),
            backdropBlurHighlight = colorPalette.modalContent(),
            backdropBlurDark = colorPalette.modalContent(),
            backdropBlurLow = colorPalette.modalContent(),
            contentBottomGlell = colorPalette.modalContent(),
            contentBottomDefault = colorPalette.modalContent(),
            contentBottomDark = colorPalette.modalContent(),
            contentBottomLow = colorPalette.modalContent(),
            contentBottomHighlight = colorPalette.modalContent(),
            contentDark = colorPalette.modalContent(),
            contentGlell = colorPalette.modalContent(),
            contentLow = colorPalette.modalContent(),
            contentHighlight = colorPalette.modalContent(),
            contentOut = colorPalette.modalContent(),
            contentTitle = colorPalette.modalContent(),
            panelBackground = colorPalette.modalContent(),
            panelTopGlellDefault = colorPalette.modalContent(),
            panelTopGlellDefault1 = colorPalette.modalContent(),
            panelTopHighlightDefault = colorPalette.modalContent(),
            panelBottomGlellDefault = colorPalette.modalContent(),
            panelBottomOutDefault = colorPalette.modalPanel(),
            panelTopDark = colorPalette.modalPanelDark(),
            panelTopLow = colorPalette.modalPanel(),
            panelLeftDarkDefault = colorPalette.modalPanel()
        )

        // Background tokens
        val background = Background(
            surface = Background.SurfaceTokens(
                defaultBg = colorPalette.accentTertiary(),
                container = colorPalette.accentQuaternary(),
                elevated = colorPalette.surfaceElevated(),
                overlay = colorPalette.surfaceOverlay(),
                inverse = colorPalette.surfaceInverse()
            ),
            outline = Background.OutlineTokens(
                default = colorPalette.outlineDefault(),
                variant = colorPalette.outlineVariant(),
                strong = colorPalette.outlineStrong(),
                focus = colorPalette.outlineFocus(),
                inverse = colorPalette.outlineInverse()
            ),
            stroke = colorPalette.strokeDefault(),
            shadow = Background.ShadowTokens(
                default = colorPalette.shadowDefault(),
                medium = colorPalette.shadowMedium(),
                strong = colorPalette.shadowStrong(),
                inset = colorPalette.shadowInset(),
                focus = colorPalette.shadowFocus()
            ),
            overlay = Background.OverlayTokens(
                default = colorPalette.calloutTertiary(),
                medium = colorPalette.calloutQuaternary(),
                strong = colorPalette.overlayStrong(),
                success = colorPalette.overlaySuccess(),
                info = colorPalette.overlayInfo()
            ),
            radius = Background.RadiusTokens(
                sm = colorPalette.criticalSecondary(),
                md = colorPalette.criticalTertiary(),
                lg = colorPalette.toggleGlow(),
                xl = colorPalette.toggleShadow(),
                pill = colorPalette.toggleCheckedBorder()
            ),
            stroke2 = Background.StrokeTokens(
                default = colorPalette.strokeMuted(),
                focus = extraColors.placeholder()
            ),
            gradient = Background.GradientTokens(
                default = colorPalette.featureFoodshots(),
                surface = colorPalette.featureInteractive(),
                elevated = colorPalette.gradientElevated(),
                overlay = colorPalette.gradientOverlay(),
                border = colorPalette.gradientBorder()
            ),
            icon = Background.IconTokens(
                primary = colorPalette.iconPrimary(),
                secondary = colorPalette.iconSecondary(),
                muted = colorPalette.iconMuted(),
                inverse = colorPalette.iconInverse()
            ),
            divider = Background.DividerTokens(
                default = colorPalette.infoSecondary(),
                soft = colorPalette.infoTertiary(),
                strong = colorPalette.dividerStrong(),
                light = colorPalette.dividerLight(),
                medium = colorPalette.dividerMedium()
            ),
            image = Background.ImageTokens(
                default = colorPalette.outlineDefault(),
                hover = colorPalette.outlineVariant(),
                selected = colorPalette.outlineStrong(),
                focus = colorPalette.outlineFocus(),
                error = colorPalette.outlineInverse()
            ),
            ripple = Background.RippleTokens(
                pressed = colorPalette.positiveSecondary(),
                hover = colorPalette.positiveTertiary(),
                focused = colorPalette.rippleFocused(),
                selected = colorPalette.rippleSelected(),
                activated = colorPalette.rippleActivated()
            ),
            avatar = Background.AvatarTokens(
                default = basicColors.white,
                status = colorPalette.modalContent(),
                error = colorPalette.neutralSecondary(),
                info = colorPalette.neutralQuaternary(),
                fallback = colorPalette.strokeDefault()
            ),
            focus = Background.FocusTokens(
                ring = colorPalette.warningSecondary(),
                halo = colorPalette.warningTertiary(),
                outline = colorPalette.focusOutline(),
                selected = colorPalette.focusSelected(),
                visited = colorPalette.focusVisited()
            )
        )

        // Border colors
        val borderColors = BorderColors(
            accent = BorderColors.AccentColors(
                primary = colorPalette.accentPrimary(),
                secondary = colorPalette.accentSecondary(),
                tertiary = colorPalette.accentTertiary(),
                quaternary = colorPalette.accentQuaternary(),
                quinary = colorPalette.accentQuinary()
            ),
            action = BorderColors.ActionColors(
                primary = colorPalette.actionPrimary(),
                secondary = colorPalette.actionSecondary(),
                disabled = colorPalette.actionDisabled(),
                active = colorPalette.actionActive(),
                hover = colorPalette.outlineStrong()
            ),
            callout = BorderColors.CalloutColors(
                primary = colorPalette.calloutPrimary(),
                secondary = colorPalette.calloutSecondary(),
                tertiary = colorPalette.calloutTertiary(),
                quaternary = colorPalette.calloutQuaternary(),
                quinary = colorPalette.calloutQuinary()
            ),
            critical = BorderColors.CriticalColors(
                primary = colorPalette.criticalPrimary(),
                secondary = colorPalette.criticalSecondary(),
                tertiary = colorPalette.criticalTertiary(),
                quaternary = colorPalette.criticalQuaternary(),
                quinary = colorPalette.criticalQuinary()
            ),
            feature = BorderColors.FeatureColors(
                brand = colorPalette.featureBrand(),
                curated = colorPalette.featureCurated(),
                foodshots = colorPalette.featureFoodshots(),
                interactive = colorPalette.featureInteractive(),
                content = colorPalette.featureContent()
            ),
            info = BorderColors.InfoColors(
                primary = colorPalette.infoPrimary(),
                secondary = colorPalette.infoSecondary(),
                tertiary = colorPalette.infoTertiary(),
                quaternary = colorPalette.infoQuaternary(),
                quinary = colorPalette.infoQuinary(),
            ),
            neutral = BorderColors.NeutralColors(
                primary = basicColors.white,
                secondary = colorPalette.neutralSecondary(),
                tertiary = colorPalette.neutralTertiary(),
                quaternary = colorPalette.neutralQuaternary(),
                quinary = colorPalette.strokeDefault(),
            ),
            plus = BorderColors.PlusColors(
                primary = colorPalette.actionPrimary(),
                secondary = colorPalette.actionSecondary(),
                tertiary = colorPalette.actionDisabled(),
                quaternary = colorPalette.actionActive(),
                quinary = colorPalette.outlineStrong(),
            ),
            positive = BorderColors.PositiveColors(
                primary = colorPalette.positivePrimary(),
                secondary = colorPalette.positiveSecondary(),
                tertiary = colorPalette.positiveTertiary(),
                quaternary = colorPalette.positiveQuaternary(),
                quinary = colorPalette.positiveQuinary(),
            ),
            warning = BorderColors.WarningColors(
                primary = colorPalette.warningPrimary(),
                secondary = colorPalette.warningSecondary(),
                tertiary = colorPalette.warningTertiary(),
                quaternary = colorPalette.warningQuaternary(),
                quinary = colorPalette.warningQuinary(),
            )
        )

        // Static colors
        val staticColors = StaticColors(
            white = basicColors.white,
            black = basicColors.black
        )

        // Returns with isDark fixed to false and both isInDialog and isOnBackdrop set to true, so
        // every theme from this method carries those flags. Badge, tooltip and progress are built
        // inline but mirror earlier groups. Badge reads the same action entries as
        // BorderColors.plus (actionPrimary, actionSecondary, actionDisabled, outlineStrong).
        // Tooltip reuses the positive and ripple entries of Background.ripple, and progress reuses
        // the warning and focus entries of Background.focus. Changing one of those shared palette
        // entries shifts both the brand group and its background or border counterpart.
        return ColorTokens(
            isDark = false,  // Light mode
            isInDialog = true,
            isOnBackdrop = true,
            brand = Brand(
                button = buttonTokens,
                card = cardTokens,
                input = inputTokens,
                chip = chipTokens,
                toggle = toggleTokens,
                tab = tabTokens,
                list = listTokens,
                nav = navTokens,
                modal = modalTokens,
                badge = Brand.BadgeTokens(
                    default = colorPalette.badgeDefault(),
                    primary = colorPalette.actionPrimary(),
                    success = colorPalette.actionSecondary(),
                    error = basicColors.white,
                    warning = basicColors.white,
                    info = basicColors.white,
                    neutral = colorPalette.actionPrimary(),
                    outline = colorPalette.actionPrimary(),
                    pill = colorPalette.outlineStrong(),
                    dot = colorPalette.outlineVariant(),
                    border = colorPalette.actionPrimary(),
                    shadow = colorPalette.actionSecondary(),
                    glow = colorPalette.actionSecondary(),
                    text = colorPalette.actionDisabled()
                ),
                tooltip = Brand.TooltipTokens(
                    container = colorPalette.positiveSecondary(),
                    content = colorPalette.positiveTertiary(),
                    border = colorPalette.rippleActivated(),
                    arrow = colorPalette.rippleActivated(),
                    shadow = colorPalette.tooltipShadow(),
                    padding = colorPalette.positivePrimary(),
                    titleDark = colorPalette.positivePrimary(),
                    subtitleLow = colorPalette.rippleFocused(),
                    subtitleHighlight = colorPalette.rippleSelected(),
                    titleGlow = colorPalette.positiveSecondary(),
                    titleOut = colorPalette.positiveTertiary(),
                    subtitleDark = colorPalette.positiveTertiary(),
                    subtitleOut = colorPalette.positiveQuaternary()
                ),
                progress = Brand.ProgressTokens(
                    crossDefault = colorPalette.warningSecondary(),
                    containerDefault = colorPalette.warningTertiary(),
                    crossLow = colorPalette.focusVisited(),
                    crossDark = colorPalette.focusVisited(),
                    crossOut = colorPalette.warningHighlight(),
                    crossGlell = colorPalette.warningPrimary(),
                    indicatorDefault = colorPalette.warningPrimary(),
                    indicatorLow = colorPalette.focusOutline(),
                    crossHighlight = colorPalette.focusSelected(),
                    indicatorDark = colorPalette.warningSecondary(),
                    indicatorOut = colorPalette.warningTertiary(),
                    indicatorHighlight = colorPalette.warningTertiary(),
                    containerLow = colorPalette.warningQuaternary()
                )
            ),
            background = background,
            border = borderColors,
            static = staticColors
        )
    }
}
