/*
 * Builds one color token set by filling every slot passed to ColorTokens (brand components,
 * backgrounds, border colors and static colors) from four color sources. Most slots come from
 * ThemeColorsPalette, while ColorPalette supplies shadows, badges, images and parts of several
 * border families. ThemeColorsLight supplies the input-field colors and the inverse stroke, and
 * BasicColors supplies plain black and white. No state is kept between calls, and many slots share
 * one accessor, so editing a single source color can move dozens of slots at once.
 */
package app.designtokens

import app.theme.ColorTokens
import app.theme.colors.BasicColors
import app.theme.colors.ColorPalette
import app.theme.colors.ThemeColorsLight
import app.theme.colors.ThemeColorsPalette
import app.theme4.Background
import app.theme4.Brand
import app.theme4.BorderColors
import app.theme4.StaticColors

/**
 * Takes no arguments and has no branches, so the result depends only on what the four source
 * objects return at call time. The three flags are fixed false whichever sources supply the
 * colors. Every argument is passed by name, so entries can be reordered freely. A parameter
 * without a default added to any token class must also be supplied here, or this call stops
 * compiling.
 */
fun createTokens(): ColorTokens {
    // palette is the main source and fills most brand component slots and most Background and
    // BorderColors groups. Shared accessors couple slots together. For example, all twelve
    // brandButton background and content slots in ModalTokens read baseLayer(), as do most
    // breadcrumb and chip entries there. In ButtonTokens, surfacePrimary() fills five slots:
    // background, contentAlt, contentGlow, focusRing and shadow.
    val palette = ThemeColorsPalette
    // light feeds only the input tokens and Background.StrokeTokens.inverse. Within InputTokens it
    // supplies the container background, the icon, the three clear-icon slots, the labels and
    // helper text, and the availability pill and empty-state text. getOnPrimary() alone fills
    // seven of those input slots.
    val light = ThemeColorsLight
    // basic supplies the fixed black and white used where a slot does not follow a palette. Black
    // goes to the card background, Background.shadow, avatar alt2 and StaticColors.content. White
    // goes to several input slots, the toggle's on track and thumb, most badge discount-price
    // slots, tooltip max and return-action content, progress contentAlt and
    // StaticColors.contentAlt.
    val basic = BasicColors
    // newPalette supplies most of the shadow set, the badge colors, every Background image slot,
    // and all five slots of FeatureColors and PlusColors. In the accent, callout, info, positive
    // and warning border families it fills only alt and alt2, and palette fills the rest. Changing
    // one of its accessors therefore touches borders and badges together.
    val newPalette = ColorPalette

    // Nothing is cached, so each call constructs a new ColorTokens with new nested token objects.
    // Background carries both a single shadow color (black) and a separate shadowSet group. These
    // are independent slots, so changing one leaves the other as it is.
    return ColorTokens(
        isLightTheme = false,
        isExpressive = false,
        isHighContrast = false,
        brand = Brand(
            button = Brand.ButtonTokens(
                background = palette.surfacePrimary(),
                backgroundAlt = palette.neutralStrong(),
                backgroundGlow = palette.neutralStrong(),
                border = palette.surfaceRaised(),
                borderAlt = palette.buttonBorder(),
                content = palette.surfaceRaised(),
                contentAlt = palette.surfacePrimary(),
                contentGlow = palette.surfacePrimary(),
                contentInactive = palette.surfaceSubtle(),
                focusRing = palette.surfacePrimary(),
                focusRingAlt = palette.surfaceMuted(),
                shadow = palette.surfacePrimary(),
                skeletonColor = palette.contentDisabled()
            ),
            card = Brand.CardTokens(
                background = basic.getBlack(),
                border = palette.surfaceRaised(),
                content = palette.neutralStrong(),
                headerBackground = palette.neutralStrong(),
                footerContent = palette.surfacePrimary(),
                imageBorder = palette.surfaceMuted(),
                imageSourceBackground = palette.surfacePrimary(),
                imageSourceContent = palette.outline(),
                shadow = palette.surfaceRaised(),
                skeletonColor = palette.cardSplash(),
                splashEffect = palette.outline(),
                topSheetBackground = palette.surfaceMuted(),
                topSheetContent = palette.outline(),
                layeredCardShadow = newPalette.shadowSoft(),
                layeredCardBorder = palette.surfaceRaised()
            ),
            input = Brand.InputTokens(
                alertLabelContent = basic.getWhite(),
                availabilityEmptyStateBackground = basic.getWhite(),
                availabilityEmptyStateBorder = palette.baseLayer(),
                availabilityEmptyStateAlertContent = basic.getWhite(),
                actionButtonBackground = newPalette.inputAction(),
                alertButtonBackground = newPalette.inputAlert(),
                containerBackground = light.getSurface(),
                startIconContainerBackground = newPalette.inputStartIcon(),
                focusBorderContent = basic.getWhite(),
                iconContent = light.getPrimary(),
                clearIconMinimalContent = light.getOnSurface(),
                clearIconMinimalHighContrastContent = light.getOnSurface(),
                clearIconDefaultAlertContent = light.getOnSurface(),
                startIconContent = newPalette.shadowSoft(),
                label = light.getOnPrimary(),
                helperText = light.getOnSecondary(),
                availabilityPill = light.getOnPrimary(),
                availabilityPillBorder = basic.getWhite(),
                availabilityPillLabel = light.getOnPrimary(),
                secondaryLabel = newPalette.inputAlert(),
                secondaryHelperText = newPalette.shadowInverse(),
                availabilityEmptyStateTitle = basic.getWhite(),
                availabilityEmptyStateLabel = light.getOnPrimary(),
                availabilityEmptyStateHelper = light.getOnPrimary(),
                availabilityEmptyStateAlert = light.getOnPrimary(),
                availabilityEmptyStateIcon = light.getOnPrimary()
            ),
            chip = Brand.ChipTokens(
                alertOutlineBackground = palette.chipAlert(),
                alertOutlineBorder = palette.chipAlert(),
                alertSolidBackground = palette.chipAlertSolid(),
                alertSolidBorder = palette.chipAlertSolid(),
                availableLabel = palette.chipLabel(),
                defaultOutlineLabel = palette.chipOutlineLabel(),
                defaultSolidActiveLabel = palette.chipLabel(),
                defaultSolidLabel = palette.chipLabelStrong(),
                focusRingAlert = palette.chipFocus(),
                focusRingDefault = palette.chipAlert(),
                highContrastOutlineAlertLabel = palette.chipHighContrast(),
                lowDefaultLabel = palette.chipLabel(),
                notAvailableLabel = palette.chipLabelMuted()
            ),
            toggle = Brand.ToggleTokens(
                trackBackgroundOff = palette.toggleTrack(),
                trackBackgroundDisabledOff = palette.toggleTrack(),
                trackBackgroundOn = basic.getWhite(),
                trackBackgroundDisabledOn = basic.getWhite(),
                thumbOff = palette.toggleThumb(),
                thumbOn = basic.getWhite(),
                thumbDisabled = palette.toggleThumb(),
                border = palette.critical(),
                accessoryContent = palette.trackActive(),
                accessoryContentDisabled = palette.toggleTrack(),
                focusRing = palette.focusRing(),
                knobBackground = palette.toggleThumb(),
                knobContent = palette.critical()
            ),
            tab = Brand.TabTokens(
                activeHeaderActiveText = palette.tabActive(),
                inactiveHeaderText = palette.tabInactive(),
                headerMessage = palette.tabInactive(),
                inactiveHeaderSubtitle = palette.tabSubtitle(),
                headerBackground = palette.tabSubtitle(),
                activeHeaderText = palette.tabActive(),
                inactiveHeaderActiveText = palette.tabActiveAlt(),
                activeHeaderSubtitle = palette.tabActive(),
                sheetBackground = palette.tabSheet(),
                headerNumberBackground = palette.tabInactive(),
                inactiveHeaderNumberBackground = palette.tabSheet(),
                sheetValuesText = palette.tabActive(),
                headerNumberText = palette.tabNumber()
            ),
            list = Brand.ListTokens(
                backgroundAlt = palette.listBackground(),
                ctaBackground = palette.listCta(),
                ctaInputBackground = palette.listCta(),
                ctaBorder = palette.neutralStrong(),
                ctaInputBorder = palette.listCtaBorder(),
                ctaInputBackgroundAlt = palette.neutralStrong(),
                ctaInputBorderAlt = palette.listCtaBorder(),
                ctaInputContent = palette.listCtaContent(),
                ctaInputContentAlt = palette.listCta(),
                ctaContentAlt = palette.neutralStrong(),
                ctaContent = palette.listCta(),
                ctaBackgroundAlt = palette.listCta()
            ),
            nav = Brand.NavTokens(
                footerBackground = palette.tabActive(),
                offerButtonContent = palette.tabInactive(),
                offerContent = palette.tabInactive(),
                startFooterBorder = palette.tabSubtitle(),
                footerBorder = palette.tabSubtitle(),
                offerButtonInverseContent = palette.navIcon(),
                footerContent = palette.navContent(),
                footerIcon = palette.navIcon(),
                footerBackgroundAlt = palette.tabSheet(),
                footerContentInverseAlt = palette.tabInactive(),
                offerBackground = palette.navContentInverse(),
                footerContentInverse = palette.tabActive(),
                offerButtonBorder = palette.tabInactive()
            ),
            modal = Brand.ModalTokens(
                accentButtonBackground = palette.accentButton(),
                accentButtonBackgroundAlt = palette.baseLayer(),
                accentButtonBackgroundGhost = palette.accentGhost(),
                accentButtonBackgroundGhostAlt = palette.controlActive(),
                accentButtonBackgroundGlow = palette.accentGhost(),
                accentButtonBackgroundReverse = palette.accentGhost(),
                brandButtonBackground = palette.baseLayer(),
                brandButtonBackgroundAlt = palette.baseLayer(),
                brandButtonBackgroundGhost = palette.baseLayer(),
                brandButtonBackgroundGhostAlt = palette.baseLayer(),
                brandButtonBackgroundGlow = palette.baseLayer(),
                brandButtonBackgroundReverse = palette.baseLayer(),
                brandButtonContent = palette.baseLayer(),
                brandButtonContentAlt = palette.baseLayer(),
                brandButtonContentGhost = palette.baseLayer(),
                brandButtonContentGhostAlt = palette.baseLayer(),
                brandButtonContentGlow = palette.baseLayer(),
                brandButtonContentReverse = palette.baseLayer(),
                breadcrumbActive = palette.baseLayer(),
                breadcrumbActiveAlt = palette.baseLayer(),
                breadcrumbActiveAltContent = palette.baseLayer(),
                breadcrumbActiveContent = palette.baseLayer(),
                breadcrumbInactive = palette.neutralStrong(),
                breadcrumbInactiveAlt = palette.baseLayer(),
                breadcrumbInactiveContent = palette.baseLayer(),
                chipActiveHighContrast = palette.neutralStrong(),
                chipDisabledHighContrast = palette.baseLayer(),
                chipActive = palette.baseLayer(),
                chipDisabled = palette.baseLayer(),
                sliderTrackActive = palette.baseLayer(),
                rangeTrackActive = palette.baseLayer(),
                sliderThumbActiveBorder = palette.baseLayer(),
                rangeTrackActiveAlt = palette.baseLayer(),
                sliderThumbBorder = palette.controlActive(),
                rangeValueAlt = palette.controlInactive(),
                rangeThumbActiveBorder = palette.controlActive(),
                rangeThumbActiveBorderAlt = palette.controlInactive(),
                rangeThumbBorder = palette.controlActive(),
                rangeTrackActiveReverse = palette.controlActive(),
                sliderThumbActiveBorderReverse = palette.controlInactive(),
                sliderTrackActiveGlow = palette.controlActive(),
                stepperSelected = palette.controlInactive(),
                sliderThumbBorderGhost = palette.controlBorder(),
                stepperSelectedAlt = palette.controlActive(),
                sliderThumbBorderGlow = palette.controlInactive(),
                stepperSelectedAltContent = palette.controlActive(),
                stepperSelectedReverse = palette.controlInactive(),
                stepperSelectedReverseAltContent = palette.controlActive(),
                stepperUnselected = palette.controlInactive(),
                rangeValueGhost = palette.stepperContent(),
                stepperUnselectedAlt = palette.stepperReverse(),
                rangeValueGlow = palette.controlActive(),
                stepperUnselectedAltReverse = palette.neutralStrong(),
                rangeValueReverse = palette.controlInactive(),
                stepperUnselectedContent = palette.controlActive(),
                stepperUnselectedContentGhost = palette.controlInactive(),
                sliderThumbActive = palette.controlActive(),
                rangeThumbActive = palette.controlInactive(),
                stepperUnselectedAltContent = palette.controlActive(),
                stepperUnselectedContentGlow = palette.controlInactive()
            ),
            badge = Brand.BadgeTokens(
                background = newPalette.plusPrimary(),
                backgroundScanOff = newPalette.badgeBackground(),
                content = newPalette.plusContent(),
                contentAlt = newPalette.plusContent(),
                contentTrendingDown = newPalette.plusSubtle(),
                contentTrendingFlat = newPalette.plusContent(),
                contentTrendingFlatAlt = newPalette.imageBase(),
                contentTrendingUp = newPalette.plusPrimary(),
                discountPriceBackground = basic.getWhite(),
                discountPriceContent = basic.getWhite(),
                discountPriceReverseBackground = newPalette.plusPrimary(),
                discountPriceReverseContent = basic.getWhite(),
                discountPriceStrikethroughContent = newPalette.plusPrimary(),
                discountPriceVasContent = newPalette.plusAccent()
            ),
            tooltip = Brand.TooltipTokens(
                background = palette.tooltipBackground(),
                border = palette.tooltipBackground(),
                content = palette.tooltipContent(),
                contentAlt = palette.rippleBase(),
                contentAltAction = palette.tooltipBackground(),
                contentInverse = palette.rippleBase(),
                contentInverseAction = palette.tooltipBackground(),
                contentMaxAction = basic.getWhite(),
                contentMaxContent = basic.getWhite(),
                contentReturnActionBackground = palette.tooltipBackground(),
                contentReturnActionContent = basic.getWhite(),
                contentReturnActionBorder = palette.tooltipBackground(),
                contentReturnActionIcon = palette.tooltipContent()
            ),
            progress = Brand.ProgressTokens(
                background = palette.progressBackground(),
                backgroundContentFocused = palette.progressBar(),
                backgroundFocused = palette.progressBackground(),
                bar = palette.trackActive(),
                barContent = palette.progressBar(),
                barContentDisabled = palette.focusRing(),
                barDisabled = palette.progressBar(),
                barFocused = palette.baseLayer(),
                backgroundAlt = palette.baseLayer(),
                borderAlt = palette.progressBorder(),
                contentAlt = basic.getWhite(),
                backgroundAlt2 = palette.progressBorder(),
                barAlt = palette.progressBackground()
            )
        ),
        background = Background(
            surface = Background.SurfaceTokens(
                default = palette.surfacePrimary(),
                alt = palette.surfacePrimary(),
                alt2 = palette.neutralStrong(),
                alt3 = palette.surfaceSubtle(),
                inverse = palette.surfaceMuted()
            ),
            outline = Background.OutlineTokens(
                default = palette.outline(),
                alt = palette.surfacePrimary(),
                alt2 = palette.neutralStrong(),
                alt3 = palette.outline(),
                inverse = palette.surfaceMuted()
            ),
            shadow = basic.getBlack(),
            shadowSet = Background.ShadowTokens(
                ambient = newPalette.shadowStrong(),
                key = newPalette.shadowSoft(),
                keyAlt = palette.outline(),
                keyInverse = newPalette.shadowStrongAlt(),
                ambientAlt = newPalette.shadowInverse()
            ),
            overlay = Background.OverlayTokens(
                default = palette.chipLabelStrong(),
                alt = palette.chipAlert(),
                alt2 = palette.chipAlertSolid(),
                alt3 = palette.chipLabelMuted(),
                inverse = palette.chipHighContrast()
            ),
            radius = Background.RadiusTokens(
                default = palette.backgroundStrong(),
                alt = palette.toggleTrack(),
                alt2 = palette.chipAlertSolid(),
                alt3 = palette.backgroundAccent(),
                inverse = palette.focusRing()
            ),
            stroke = Background.StrokeTokens(
                default = palette.stroke(),
                inverse = light.getOnSurface()
            ),
            gradient = Background.GradientTokens(
                default = palette.tabInactive(),
                alt = palette.tabActive(),
                alt2 = palette.tabSubtitle(),
                alt3 = palette.tabSheet(),
                inverse = palette.gradientEnd()
            ),
            icon = Background.IconTokens(
                alt = palette.listCta(),
                default = palette.neutralStrong(),
                alt2 = palette.iconAlt(),
                inverse = palette.listCtaContent()
            ),
            divider = Background.DividerTokens(
                default = palette.tabInactive(),
                alt = palette.tabActive(),
                alt2 = palette.tabSubtitle(),
                alt3 = palette.tabNumber(),
                inverse = palette.navContentInverse()
            ),
            avatar = Background.AvatarTokens(
                default = palette.controlInactive(),
                alt = palette.avatarAlt(),
                alt2 = basic.getBlack(),
                alt3 = palette.accentGhost(),
                inverse = palette.controlActive()
            ),
            image = Background.ImageTokens(
                default = newPalette.imageBase(),
                alt = newPalette.imageAlt(),
                alt2 = newPalette.imageAlt2(),
                alt3 = newPalette.plusSubtle(),
                inverse = newPalette.imageInverse()
            ),
            ripple = Background.RippleTokens(
                default = palette.rippleBase(),
                alt = palette.rippleBase(),
                alt2 = palette.neutralStrong(),
                alt3 = palette.rippleBase(),
                inverse = palette.rippleBase()
            ),
            focus = Background.FocusTokens(
                default = palette.focusDefault(),
                alt = palette.focusAlt(),
                alt2 = palette.neutralStrong(),
                alt3 = palette.focusSubtle(),
                inverse = palette.focusRing()
            )
        ),
        borderColors = BorderColors(
            accent = BorderColors.AccentColors(
                default = palette.surfacePrimary(),
                alt = newPalette.accent(),
                alt2 = newPalette.accentAlt(),
                alt3 = palette.contentDisabled(),
                inverse = palette.surfaceMuted()
            ),
            action = BorderColors.ActionColors(
                default = palette.outline(),
                alt = palette.outline(),
                alt2 = palette.outline(),
                alt3 = palette.actionBorder(),
                inverse = palette.outline()
            ),
            callout = BorderColors.CalloutColors(
                default = palette.chipLabelStrong(),
                alt = newPalette.callout(),
                alt2 = newPalette.calloutAlt(),
                alt3 = palette.chipLabelMuted(),
                inverse = palette.chipFocus()
            ),
            critical = BorderColors.CriticalColors(
                default = palette.critical(),
                alt = palette.critical(),
                alt2 = palette.focusRing(),
                alt3 = palette.critical(),
                inverse = palette.critical()
            ),
            feature = BorderColors.FeatureColors(
                default = newPalette.feature(),
                alt = newPalette.featureAlt(),
                alt2 = newPalette.featureAlt2(),
                alt3 = newPalette.featureAlt3(),
                inverse = newPalette.featureInverse()
            ),
            info = BorderColors.InfoColors(
                default = palette.tabInactive(),
                alt = newPalette.info(),
                alt2 = newPalette.infoAlt(),
                alt3 = palette.tabInactive(),
                inverse = palette.tabSheet()
            ),
            neutral = BorderColors.NeutralColors(
                default = palette.accentGhost(),
                alt = palette.baseLayer(),
                alt2 = palette.stepperContent(),
                alt3 = palette.neutralAlt(),
                inverse = palette.stepperContent()
            ),
            plus = BorderColors.PlusColors(
                default = newPalette.plusContent(),
                alt = newPalette.plusPrimary(),
                alt2 = newPalette.plusSubtle(),
                alt3 = newPalette.plusAccent(),
                inverse = newPalette.plusInverse()
            ),
            positive = BorderColors.PositiveColors(
                default = palette.positive(),
                alt = newPalette.positiveStrong(),
                alt2 = newPalette.positiveSubtle(),
                alt3 = palette.positiveAlt(),
                inverse = palette.rippleBase()
            ),
            warning = BorderColors.WarningColors(
                default = palette.warning(),
                alt = newPalette.warningStrong(),
                alt2 = newPalette.warningSubtle(),
                alt3 = palette.warningAlt(),
                inverse = palette.focusRing()
            )
        ),
        staticColors = StaticColors(
            content = basic.getBlack(),
            contentAlt = basic.getWhite()
        )
    )
}
