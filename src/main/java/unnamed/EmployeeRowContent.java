/*
 * Draws one pending employee card and keeps two remembered states across recompositions: whether
 * the employee may manage elements, and an error text. Remembered slots are matched by the order
 * they are read, so canManage must stay before message. Picking zones writes to the caller's
 * selectedZones and clears the error. Approve checks the zones only when it is tapped and either
 * shows the zone-required text or hands onApprove an updated copy of the employee. Reject calls
 * onReject directly.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;

import com.belrotro.mecamap.R;
import com.belrotro.mecamap.data.model.Employee;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The card of a pending employee: name and phone, the zones to approve it with, whether it can
 * manage elements, and approve and reject. Approving needs a zone; it hands the employee with the
 * chosen zones and choice to onApprove.
 */
public final class EmployeeRowContent implements Function3<Object, Object, Object, Object> {
    public final Employee employee;
    public final List zoneList;
    public final MutableState selectedZones;
    public final Function1 onApprove;
    public final Function0 onReject;

    public EmployeeRowContent(Employee employee, List zoneList, MutableState selectedZones, Function1 onApprove,
            Function0 onReject, byte kind) {
        this.employee = employee;
        this.zoneList = zoneList;
        this.selectedZones = selectedZones;
        this.onApprove = onApprove;
        this.onReject = onReject;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Typography typography = (Typography) composer.consume(Themes.LOCAL_THEME);
            Texts.text(employee.getName(), null, Colors2.primary, 0L, 0L, null, 0L, 0, false, 0, 0, typography.titleMedium,
                    composer, 384, 65530);
            Texts.text(PhoneFormat.formatInternational(employee.getPhone()), null, Colors2.secondary, 0L, 0L, null, 0L, 0,
                    false, 0, 0, typography.bodyMedium, composer, 384, 65530);
            // Empty.MARKER means no slot value yet. The state is created with false only on the
            // first composition, and later compositions get the same object back.
            Object canManage = composer.rememberedValue();
            if (canManage == Empty.MARKER) {
                canManage = MutableStates.create(Boolean.FALSE);
                composer.updateRememberedValue(canManage);
            }
            Object message = composer.rememberedValue();
            if (message == Empty.MARKER) {
                message = MutableStates.create(null);
                composer.updateRememberedValue(message);
            }
            MutableState canManageState = (MutableState) canManage;
            MutableState messageState = (MutableState) message;
            // Resolved here, while a composer is at hand, because the approve lambda runs later on
            // a tap, outside composition.
            String zoneRequired = Strings.stringResource(R.string.employees_zone_required, composer);
            Buttons.UppercaseLabel(Insert.labelText(ModifierRoot.INSTANCE, 8.0f, composer, R.string.employees_zones, composer),
                    0L, composer, 0);
            // Any change to the zones also clears the error, so the zone-required text disappears
            // once the user picks again.
            CoroutineUtils.ZoneList(zoneList, (Set) selectedZones.getValue(), (Function1) zones -> {
                selectedZones.setValue(zones);
                messageState.setValue(null);
                return Unit.INSTANCE;
            }, composer, 0);
            Spacer.spacer(composer, SizeKt.height(ModifierRoot.INSTANCE, 8.0f));
            Toggle.row(null, UiHelpers.rememberLambda(-1043367327,
                    new ComposeScreenContent(canManageState, messageState, (byte) 5), composer), composer);
            String error = (String) messageState.getValue();
            // Separate group keys for the error and no-error cases keep the slots of both outcomes
            // apart.
            if (error != null) {
                composer.startReplaceGroup(-1043367290);
                Texts.text(error, null, Palette.ERROR, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 131066);
            } else {
                composer.startReplaceGroup(-1043367289);
            }
            composer.endReplaceGroup();
            Spacer.spacer(composer, SizeKt.height(ModifierRoot.INSTANCE, 8.0f));
            // With an empty set it only sets the error. With zones {3, 7} it copies the employee
            // with the current canManage value and a new list holding 3 and 7 in the set's
            // iteration order; every other field is kept.
            Function0 approve = () -> {
                Set zones = (Set) selectedZones.getValue();
                if (zones.isEmpty()) {
                    messageState.setValue(zoneRequired);
                } else {
                    onApprove.invoke(new Employee(employee.getId(), employee.getPhone(), employee.getEmail(),
                            employee.getName(), employee.getRole(), employee.getStatus(),
                            (Boolean) canManageState.getValue(), employee.getCreatedAt(), employee.getZoneNames(),
                            new ArrayList<Long>(zones)));
                }
                return Unit.INSTANCE;
            };
            String approveText = Strings.stringResource(R.string.employees_approve, composer);
            String rejectText = Strings.stringResource(R.string.employees_reject, composer);
            Slots.layout(composer, BoxPolicy.row(new SpacedArrangement(8), Alignments.CENTER_VERTICALLY), null, () -> {
                Buttons.StyledText(approveText, null, false, approve, composer, 0, 6);
                Buttons.StyledText(rejectText, null, false, onReject, composer, 0, 6);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
