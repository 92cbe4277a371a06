/*
 * Runs six composable screen fragments and one span operation through a single three-argument
 * function, picking the body by kind and casting first, second and the arguments to that body's
 * types. Kinds 0 to 5 take a scope (a Toggle for kind 5), a Composer and a flags int. Each asks
 * the composer whether to run and then emits text, spacers, buttons or toggles, or else skips to
 * the group end. Click actions are kept in the composer's remembered value and built when nothing
 * is cached or, for some, when their inputs changed. The default kind resolves a typeface for a
 * SpanStyle and sets it on a Spannable range, and every path returns Unit.
 */
package unnamed;

import android.content.ClipboardManager;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;

import com.belrotro.mecamap.R;
import com.belrotro.mecamap.data.model.ElementDetailResponse;
import com.belrotro.mecamap.data.model.Employee;
import com.belrotro.mecamap.data.model.MeResponse;
import com.belrotro.mecamap.data.model.RelatedElement;
import com.belrotro.mecamap.data.model.SubscriptionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ComposeScreenContent implements Function3<Object, Object, Object, Object> {
    // Selects which of the bodies below this instance runs.
    public final byte kind;
    /**
     * Captured values whose types depend on kind. Kind 0 holds an ElementDetailResponse and a
     * Function1, kinds 2 to 4 a MeResponse plus a state, clipboard manager or action, and the
     * default a Spannable and a FontContext.
     */
    public final Object first;
    public final Object second;

    /**
     * Callers must pair kind with values of the matching types; nothing is checked until invoke
     * casts them, and a mismatch throws ClassCastException there.
     */
    public ComposeScreenContent(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The three arguments mean different things per kind. For 0 to 5 they are a scope or toggle, a
     * Composer and a flags int; for the default they are a SpanStyle and the start and end offsets
     * of the span.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only case 4 assigns this; staying null means no expiry text was built, and the generic
        // active label is used.
        String label = null;
        // Base value that the bodies pass into height, fillMaxWidth, clickable and labelText to
        // build their modifiers.
        Dp base = Dp.DEFAULT;
        // Compared with rememberedValue to decide whether a cached click action has to be built
        // and stored.
        Object unset = UnsetHolder.UNSET;
        Unit unit = Unit.INSTANCE;
        // Font style the default case uses when the SpanStyle carries none.
        int defaultStyle = 0;
        switch (this.kind) {
            case 0: {
                ElementDetailResponse elementDetailResponse = (ElementDetailResponse) this.first;
                Function1 consumer2 = (Function1) this.second;
                Scope scope = (Scope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // The body runs only when shouldExecute agrees, given bit 1 of the flags and
                // whether the bits under mask 17 differ from 16. Flags 16 give (16 & 17) == 16, so
                // false is passed, while 17 passes true; when it declines, the group's content is
                // skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Buttons.UppercaseLabel(Strings.stringResource(R.string.element_same_cutoff, composer), 0L, composer, 0);
                    Spacer.spacer(composer, SizeKt.height(base, 8.0f));
                    // Each related element sharing the cutoff becomes one full-width clickable
                    // text line, in list order; an empty list leaves only the header and the
                    // 8-unit spacer.
                    for (RelatedElement relatedElement : elementDetailResponse.getSameCutoff()) {
                        String name = relatedElement.getName();
                        long color = Colors2.primary;
                        ViewModifier fillWidth = SizeKt.fillMaxWidth(base, 1.0f);
                        // The non-short-circuit | makes both changed checks run every time. The
                        // cached action is reused unless the callback or this element changed.
                        boolean changed = composer.changed(consumer2) | composer.changed(relatedElement);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == unset) {
                            // New click action built from the callback and this element, stored so
                            // later passes can reuse it.
                            rememberedValue = new RelatedElementClick(consumer2, relatedElement, (byte) 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        TextKt.text(name,
                                PaddingKt.padding(ClickableKt.clickable(fillWidth, null,
                                (Function0) rememberedValue, 7), 0.0f, 6.0f, 1), color, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 384, 131064);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Employee employee = (Employee) this.first;
                MutableState mutableState = (MutableState) this.second;
                Scope scope2 = (Scope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                scope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    AlignmentValue centerAlignment = Colors.verticalCenter;
                    // Outer row node with a horizontal measure policy and vertical centering. Its
                    // policy, modifier, composite hash and materialized modifier are written into
                    // the node created or reused below.
                    HorizontalMeasurePolicy rowPolicy = HorizontalLayout.measurePolicy(Compare.horizontalArrangement,
                            centerAlignment, composer2, 48);
                    int currentHash = Depth.currentHash(composer2);
                    Modifier currentModifier = composer2.currentModifier();
                    ViewModifier trait = ContextFactory.materialize(composer2, base);
                    Defaults.INSTANCE.getClass();
                    Function0 function0 = Slots.FACTORY;
                    // A node is created with the shared factory only while inserting; otherwise
                    // the existing node is reused and only its slots are written.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    SlotSetter policySlot = Slots.PAINTER;
                    Strings.setSlot(composer2, policySlot, rowPolicy);
                    SlotSetter modifierSlot = Slots.MODIFIER;
                    Strings.setSlot(composer2, modifierSlot, currentModifier);
                    SlotSetter hashSlot = Slots.HASH;
                    // The hash slot is rewritten only when inserting or when the cached value
                    // differs from the current hash, so an unchanged hash costs no write.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentHash)) {
                        Insert.updateIfChanged(currentHash, composer2, currentHash, hashSlot);
                    }
                    SlotSetter layoutSlot = Slots.LAYOUT;
                    Strings.setSlot(composer2, layoutSlot, trait);
                    // The inner node gets weight 1 with fill, so it takes the row's remaining
                    // width next to the status label that follows it.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    // Inner node holding name, phone and zone names; it repeats the outer node's
                    // create-or-reuse and slot-writing steps with its own policy, hash and
                    // modifier.
                    RowMeasuringPolicy columnPolicy = Row.measurePolicy(Compare.verticalAlignment, Colors.rowArrangement,
                            composer2, 0);
                    int currentHash2 = Depth.currentHash(composer2);
                    Modifier currentModifier2 = composer2.currentModifier();
                    ViewModifier trait2 = ContextFactory.materialize(composer2, layoutWeightElement);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    Strings.setSlot(composer2, policySlot, columnPolicy);
                    Strings.setSlot(composer2, modifierSlot, currentModifier2);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentHash2)) {
                        Insert.updateIfChanged(currentHash2, composer2, currentHash2, hashSlot);
                    }
                    Strings.setSlot(composer2, layoutSlot, trait2);
                    String name = employee.getName();
                    ThemeLocal themeLocal = Themes.LOCAL_THEME;
                    TextStyle titleStyle = ((Typography) composer2.consume(themeLocal)).titleMedium;
                    TextKt.text(name, null, Colors2.primary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 384, 65530);
                    // The phone is shown in international format rather than as stored on the
                    // employee.
                    String format = PhoneFormat.formatInternational(employee.getPhone());
                    TextStyle bodyStyle = ((Typography) composer2.consume(themeLocal)).bodyMedium;
                    long j = Colors2.secondary;
                    TextKt.text(format, null, j, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 384, 65530);
                    String zoneNames = employee.getZoneNames();
                    // Zone names appear only when non-null and not blank, so a value of only
                    // spaces shows nothing. Both branches open a replaceable group, so the single
                    // endGroup below matches either way.
                    if (zoneNames == null || StringsKt.isBlank(zoneNames)) {
                        composer2.startReplaceableGroup(811850106);
                    } else {
                        composer2.startReplaceableGroup(818039690);
                        TextKt.text(employee.getZoneNames(), null, j, 0L, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer2.consume(themeLocal)).bodyMedium, composer2, 384, 65530);
                    }
                    composer2.endGroup(false);
                    // Closes the inner node, so the status label emitted next belongs to the outer
                    // row.
                    composer2.endGroup(true);
                    String status = employee.getStatus();
                    // "approved" and "rejected" map to their own strings; any other status, null
                    // included, shows the pending string. The label colour comes from statusColor
                    // for the same status.
                    Buttons.BracketedLabel(Strings.stringResource(Intrinsics.areEqual(status, "approved") ? R.string.status_approved
                            : Intrinsics.areEqual(status, "rejected") ? R.string.status_rejected : R.string.status_pending, composer2),
                            Buttons.statusColor(employee.getStatus()), composer2, 0);
                    // Closes the outer row, so the edit button comes after the row rather than
                    // inside it.
                    composer2.endGroup(true);
                    String labelText = Insert.labelText(base, 10.0f, composer2, R.string.employees_edit, composer2);
                    // The edit action is rebuilt when the employee instance changes or when
                    // nothing is cached yet.
                    boolean changed = composer2.changedInstance(employee);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == unset) {
                        rememberedValue = new PairClickAction(employee, mutableState, (byte) 2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Buttons.StyledText(labelText, null, false, (Function0) rememberedValue, composer2, 0, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MeResponse subscriptionStatus = (MeResponse) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                Scope scope3 = (Scope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                scope3.getClass();
                if (composer3.shouldExecute(1 & intValue3, (intValue3 & 17) != 16)) {
                    // getUser() is dereferenced directly, so the response must carry a user for
                    // this body to run.
                    String name = subscriptionStatus.getUser().getName();
                    ThemeLocal themeLocal = Themes.LOCAL_THEME;
                    TextStyle titleStyle = ((Typography) composer3.consume(themeLocal)).titleMedium;
                    TextKt.text(name, null, Colors2.primary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer3, 384, 65530);
                    String format2 = PhoneFormat.formatInternational(subscriptionStatus.getUser().getPhone());
                    TextStyle textStyle = ((Typography) composer3.consume(themeLocal)).bodyMedium;
                    long j2 = Colors2.secondary;
                    TextKt.text(format2, null, j2, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 384, 65530);
                    String email = subscriptionStatus.getUser().getEmail();
                    // Email is optional: null skips the line, while an empty string still emits an
                    // empty text.
                    if (email == null) {
                        composer3.startReplaceableGroup(-1162848127);
                    } else {
                        composer3.startReplaceableGroup(-1162848126);
                        TextKt.text(email, null, j2, 0L, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer3.consume(themeLocal)).bodyMedium, composer3, 384, 65530);
                    }
                    composer3.endGroup(false);
                    Spacer.spacer(composer3, SizeKt.height(base, 6.0f));
                    // Only the exact role "admin" picks the admin string; every other role, null
                    // included, reads as employee.
                    String roleText = Strings.stringResource(Intrinsics.areEqual(subscriptionStatus.getUser().getRole(), "admin")
                            ? R.string.profile_role_admin : R.string.profile_role_employee, composer3);
                    TextStyle roleStyle = ((Typography) composer3.consume(themeLocal)).labelLarge;
                    TextKt.text(roleText, null, Colors2.tertiary, 0L, 0L, null, 0L, 0, false, 0, 0, roleStyle, composer3, 384, 65530);
                    String labelText2 = Insert.labelText(base, 10.0f, composer3, R.string.profile_edit, composer3);
                    // This action has no change keys: it is built the first time nothing is cached
                    // and reused afterwards.
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == unset) {
                        rememberedValue2 = new ProfileAction(mutableState2, (byte) 12);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Buttons.StyledText(labelText2, null, false, (Function0) rememberedValue2, composer3, 3072, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                MeResponse subscriptionStatus2 = (MeResponse) this.first;
                ClipboardManager company = (ClipboardManager) this.second;
                Scope scope4 = (Scope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                scope4.getClass();
                if (composer4.shouldExecute(1 & intValue4, (intValue4 & 17) != 16)) {
                    Buttons.UppercaseLabel(Strings.stringResource(R.string.profile_company_code, composer4), 0L, composer4, 0);
                    Spacer.spacer(composer4, SizeKt.height(base, 4.0f));
                    // getCompany() must be non-null here. The code text is clickable, and its
                    // action is rebuilt when the clipboard manager or the response instance
                    // changes.
                    String code = subscriptionStatus2.getCompany().getCode();
                    ThemeLocal themeLocal = Themes.LOCAL_THEME;
                    TextStyle codeStyle = ((Typography) composer4.consume(themeLocal)).labelSmall;
                    long codeColor = Colors2.tertiary;
                    boolean changed = composer4.changedInstance(company) | composer4.changedInstance(subscriptionStatus2);
                    Object rememberedValue = composer4.rememberedValue();
                    if (changed || rememberedValue == unset) {
                        rememberedValue = new PairClickAction(company, subscriptionStatus2, (byte) 5);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    TextKt.text(code, ClickableKt.clickable(base, null, (Function0) rememberedValue, 7), codeColor, 0L, 0L,
                            null, 0L, 0, false, 0, 0, codeStyle, composer4, 384, 65528);
                    // Hint text shown under the code in the secondary colour.
                    String hint = Strings.stringResource(R.string.profile_company_code_hint, composer4);
                    TextStyle hintStyle = ((Typography) composer4.consume(themeLocal)).bodyMedium;
                    TextKt.text(hint, null, Colors2.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer4, 384, 65530);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                MeResponse subscriptionStatus3 = (MeResponse) this.first;
                Function0 action = (Function0) this.second;
                Scope scope5 = (Scope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                scope5.getClass();
                if (composer5.shouldExecute(1 & intValue5, (intValue5 & 17) != 16)) {
                    Buttons.UppercaseLabel(Strings.stringResource(R.string.profile_subscription, composer5), 0L, composer5, 0);
                    Spacer.spacer(composer5, SizeKt.height(base, 4.0f));
                    SubscriptionStatus subscription = subscriptionStatus3.getSubscription();
                    // Three outcomes are possible. An active subscription shows a primary-colour
                    // label, an inactive but enforced one shows the required message in the error
                    // colour, and otherwise the plain active label appears in the secondary
                    // colour.
                    if (subscription.getActive()) {
                        composer5.startReplaceableGroup(-158660845);
                        String expiresAt = subscription.getExpiresAt();
                        // When an expiry exists, only its first 10 characters fill the formatted
                        // string. A 25-character value keeps characters 0 to 9, and a shorter one
                        // is kept whole.
                        if (expiresAt == null) {
                            composer5.startReplaceableGroup(-158608332);
                        } else {
                            composer5.startReplaceableGroup(-158608331);
                            label = Strings.stringResource(R.string.paywall_active,
                                    new Object[]{StringsKt.take(expiresAt, 10)}, composer5);
                        }
                        composer5.endGroup(false);
                        // label is still null when expiresAt was null, so the generic active label
                        // replaces the dated one.
                        if (label == null) {
                            composer5.startReplaceableGroup(-1252040354);
                            label = Strings.stringResource(R.string.paywall_active_label, composer5);
                        } else {
                            composer5.startReplaceableGroup(-1252042803);
                        }
                        composer5.endGroup(false);
                        TextKt.text(label, null, Colors2.primary, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 384, 131066);
                        composer5.endGroup(false);
                    } else if (subscription.getEnforced()) {
                        composer5.startReplaceableGroup(-158389626);
                        TextKt.text(Strings.stringResource(R.string.paywall_required, composer5), null, Colors2.error, 0L, 0L,
                                null, 0L, 0, false, 0, 0, null, composer5, 384, 131066);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceableGroup(-158277437);
                        TextKt.text(Strings.stringResource(R.string.paywall_active_label, composer5), null, Colors2.secondary,
                                0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 384, 131066);
                        composer5.endGroup(false);
                    }
                    // Only admins get the spacer and the manage-subscription button, which runs
                    // the captured action directly without caching.
                    if (Intrinsics.areEqual(subscriptionStatus3.getUser().getRole(), "admin")) {
                        composer5.startReplaceableGroup(-158122468);
                        Spacer.spacer(composer5, SizeKt.height(base, 10.0f));
                        Buttons.StyledText(Strings.stringResource(R.string.profile_manage_subscription, composer5), null, false,
                                action, composer5, 0, 6);
                    } else {
                        composer5.startReplaceableGroup(-163194223);
                    }
                    composer5.endGroup(false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                MutableState mutableState3 = (MutableState) this.first;
                MutableState mutableState4 = (MutableState) this.second;
                Toggle toggle = (Toggle) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                toggle.getClass();
                // When the bits under mask 6 are clear, the toggle's own change state is folded
                // in, adding 4 if it changed and 2 if not, before the skip test applies mask 19.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.changed(toggle) ? 4 : 2;
                }
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 19) != 18)) {
                    // The two toggles read the same state in opposite ways: when it is true the
                    // first shows selected and the second not, and when it is false the reverse.
                    boolean selected = (Boolean) mutableState3.getValue();
                    Object rememberedValue = composer6.rememberedValue();
                    // Both selection actions are built once from the same two states and differ
                    // only in the kind byte, 0 or 1.
                    if (rememberedValue == unset) {
                        rememberedValue = new ToggleSelection(mutableState3, mutableState4, (byte) 0);
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    Function0 onFirst = (Function0) rememberedValue;
                    ContentPadding firstPadding = Colors.contentPadding(0, composer6);
                    long disabled = Colors2.disabled;
                    long tertiary = Colors2.tertiary;
                    long secondary = Colors2.secondary;
                    TextColors firstColors = Colors.textColor(disabled, tertiary, secondary, composer6);
                    IconSlot checkedIcon = Icons2.checkedIcon;
                    int flags = intValue6 & 14 | 384;
                    Compare.toggle(toggle, selected, onFirst, firstPadding, null, false, firstColors, null, null, checkedIcon,
                            composer6, flags);
                    boolean notSelected = !(Boolean) mutableState3.getValue();
                    Object rememberedValue2 = composer6.rememberedValue();
                    if (rememberedValue2 == unset) {
                        rememberedValue2 = new ToggleSelection(mutableState3, mutableState4, (byte) 1);
                        composer6.updateRememberedValue(rememberedValue2);
                    }
                    Compare.toggle(toggle, notSelected, (Function0) rememberedValue2, Colors.contentPadding(1, composer6), null,
                            false, Colors.textColor(disabled, tertiary, secondary, composer6), null, null,
                            Icons2.uncheckedIcon, composer6, flags);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Spannable spannable = (Spannable) this.first;
                FontContext fontContext = (FontContext) this.second;
                SpanStyle spanStyle = (SpanStyle) obj;
                int intValue7 = (Integer) obj2;
                int intValue8 = (Integer) obj3;
                FontFamily fontFamily = spanStyle.fontFamily;
                FontWeight spanWeight = spanStyle.fontWeight;
                // Missing weight falls back to FontWeight.NORMAL, missing style to 0 and missing
                // synthesis to 65535 before the resolver is asked.
                FontWeight fontWeight = spanWeight == null ? FontWeight.NORMAL : spanWeight;
                FontStyleValue fontStyleValue = spanStyle.fontStyle;
                int style = fontStyleValue != null ? fontStyleValue.value : defaultStyle;
                FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
                FontResolverState resolverState = fontContext.resolverState;
                TypefaceResult result = ((FontFamilyResolver) resolverState.resolver).resolve(fontFamily, fontWeight, style,
                        synthesis);
                Typeface typeface;
                // Immutable results supply the typeface directly. Any other result is wrapped in a
                // new TypefaceNode chained to the previous lastResult, that node becomes
                // lastResult, and the typeface is read from the node.
                if (!(result instanceof TypefaceResult.Immutable)) {
                    TypefaceNode previous = resolverState.lastResult;
                    Object value = (resolverState.lastResult = new TypefaceNode(result, previous)).value;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = result.value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // The span covers offsets from the second argument up to the third argument on the
                // Spannable.
                spannable.setSpan(new TypefaceSpan(typeface, (byte) 1), intValue7, intValue8, 33);
                return unit;
            }
        }
    }
}
