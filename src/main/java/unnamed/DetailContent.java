/*
 * Draws the employee dialog body each time Compose calls it, reading and writing the MutableState
 * fields its caller owns. Save launches an update coroutine straight away. The password, promote
 * and delete buttons only store their string id in pending; the confirm row then calls run, which
 * picks the coroutine by that id. Every launch first sets saving to true, and while it is true the
 * ask buttons and cancel are disabled. Each conditional branch opens a replace group with its own
 * key and closes it, so Compose keeps the slots of the two branches apart.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.MutableState;

import com.belrotro.mecamap.R;
import com.belrotro.mecamap.data.model.Employee;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The content of the employee dialog: name, phone and (for an employee) zones, saved together;
 * then, for someone else than the signed-in user, a new password, making an employee an
 * administrator (with an e-mail when it has none) and deleting, each asked for once more in
 * pending before it runs. Errors and the done message show under the fields.
 */
public final class DetailContent implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the role label, whether the zone picker and promote button appear, and the role flag
     * given to the update coroutine.
     */
    public final boolean isEmployeeRole;
    public final List zoneList;
    public final boolean isSelf;
    public final Employee employee;
    public final CoroutineScope scope;
    public final ApiClient client;
    public final String resetDoneText;
    public final boolean noEmail;
    public final Function0 onSaved;
    public final Function1 showMessage;
    public final MutableState name;
    // The string id of the action waiting for confirmation, or null.
    public final MutableState pending;
    public final MutableState phone;
    public final MutableState zones;
    /**
     * Computed by the caller and used as-is for the Save button; unlike the other buttons, it does
     * not take saving into account.
     */
    public final boolean canSave;
    public final Function0 onDismiss;
    public final MutableState saving;
    public final MutableState errorMessage;
    public final MutableState message;
    public final MutableState password;
    public final MutableState email;

    public DetailContent(boolean isEmployeeRole, List zoneList, boolean isSelf, Employee employee, CoroutineScope scope,
            ApiClient client, String resetDoneText, boolean noEmail, Function0 onSaved, Function1 showMessage,
            MutableState name, MutableState pending, MutableState phone, MutableState zones, boolean canSave,
            Function0 onDismiss, MutableState saving, MutableState errorMessage, MutableState message,
            MutableState password, MutableState email) {
        this.isEmployeeRole = isEmployeeRole;
        this.zoneList = zoneList;
        this.isSelf = isSelf;
        this.employee = employee;
        this.scope = scope;
        this.client = client;
        this.resetDoneText = resetDoneText;
        // Shows the e-mail field above promote and is passed to the promote coroutine together
        // with the email state.
        this.noEmail = noEmail;
        this.onSaved = onSaved;
        this.showMessage = showMessage;
        this.name = name;
        this.pending = pending;
        this.phone = phone;
        this.zones = zones;
        this.canSave = canSave;
        this.onDismiss = onDismiss;
        this.saving = saving;
        this.errorMessage = errorMessage;
        this.message = message;
        this.password = password;
        this.email = email;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scopeArg, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        // Masking with 17 gives 16 when the flags report no change and no forced run; only then
        // may shouldExecute refuse, and the composer jumps past the whole body.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Typography typography = (Typography) composer.consume(Themes.LOCAL_THEME);
        // Read once per composition; every ask button and cancel below share this value, so they
        // all switch together when saving flips.
        boolean idle = !(Boolean) saving.getValue();
        Texts.text(employee.getName(), null, Colors2.primary, 0L, 0L, null, 0L, 0, false, 0, 0, typography.titleMedium,
                composer, 384, 65530);
        Texts.text(Strings.stringResource(isEmployeeRole ? R.string.profile_role_employee : R.string.profile_role_admin,
                composer), null, Colors2.tertiary, 0L, 0L, null, 0L, 0, false, 0, 0, typography.labelLarge, composer, 384,
                65530);
        Buttons.TextFieldWithLabel((String) name.getValue(), setter(name),
                Insert.labelText(ModifierRoot.INSTANCE, 8.0f, composer, R.string.employees_name, composer), null, false, 1,
                true, 1, composer, 0, 248);
        PhoneFormat.PhoneNumberField((String) phone.getValue(), setter(phone),
                Insert.labelText(ModifierRoot.INSTANCE, 8.0f, composer, R.string.employees_phone, composer), null, composer,
                0, 8);
        if (isEmployeeRole) {
            composer.startReplaceGroup(1501254837);
            Buttons.UppercaseLabel(Insert.labelText(ModifierRoot.INSTANCE, 8.0f, composer, R.string.employees_zones, composer),
                    0L, composer, 0);
            CoroutineUtils.ZoneList(zoneList, (Set) zones.getValue(), setter(zones), composer, 0);
        } else {
            composer.startReplaceGroup(1501254838);
        }
        composer.endReplaceGroup();
        // Errors use the error palette and the done message uses the accent; showText takes key
        // and key+1, so the pairs 1501254839/40 and 1501254841/42 never clash.
        showText(composer, 1501254839, (String) errorMessage.getValue(), Palette.ERROR);
        showText(composer, 1501254841, (String) message.getValue(), Palette.ACCENT);
        // Clears both texts and sets saving before launching. The coroutine receives the name,
        // phone and zones states themselves, not the values read in this composition.
        Buttons.StyledText(Insert.labelText(ModifierRoot.INSTANCE, 8.0f, composer, R.string.employees_save, composer), null,
                canSave, () -> {
                    errorMessage.setValue(null);
                    message.setValue(null);
                    saving.setValue(true);
                    Launcher.launch(scope, null, new EmployeeUpdateCoroutine(employee, isEmployeeRole, client.repository,
                            (Function0) onSaved, showMessage, name, phone, zones, errorMessage, saving, null), 3);
                    return Unit.INSTANCE;
                }, composer, 0, 2);
        // The signed-in user never sees the password, promote and delete controls for itself.
        if (!isSelf) {
            composer.startReplaceGroup(1501254843);
            Buttons.TextFieldWithLabel((String) password.getValue(), setter(password),
                    Insert.labelText(ModifierRoot.INSTANCE, 16.0f, composer, R.string.employees_new_password, composer),
                    null, true, 129, true, 1, composer, 0, 200);
            // Enabled only when idle and the new password has a non-blank character; "   " keeps
            // it disabled.
            askButton(composer, R.string.employees_reset_password,
                    idle && !StringsKt.isBlank((String) password.getValue()));
            if (isEmployeeRole) {
                composer.startReplaceGroup(1501254844);
                // The e-mail field appears only when the employee has none, as the promote step
                // needs one then.
                if (noEmail) {
                    composer.startReplaceGroup(1501254846);
                    Buttons.TextFieldWithLabel((String) email.getValue(), setter(email),
                            Insert.labelText(ModifierRoot.INSTANCE, 16.0f, composer, R.string.employees_email, composer),
                            null, false, 33, true, 1, composer, 0, 200);
                } else {
                    composer.startReplaceGroup(1501254847);
                }
                composer.endReplaceGroup();
                askButton(composer, R.string.employees_promote, idle);
            } else {
                composer.startReplaceGroup(1501254845);
            }
            composer.endReplaceGroup();
            askButton(composer, R.string.employees_delete, idle);
            // The id is read once and captured, so the confirm button runs the action that was
            // pending when this row was drawn.
            Integer asked = (Integer) pending.getValue();
            if (asked != null) {
                composer.startReplaceGroup(1501254848);
                // Joins the action's own label with the confirm question, for example the delete
                // label, then ": ", then the question text.
                String question = Strings.stringResource(asked, composer) + ": "
                        + Strings.stringResource(R.string.employees_confirm_question, composer);
                Texts.text(question, null, Palette.ERROR, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 131066);
                String confirm = Strings.stringResource(R.string.employees_confirm, composer);
                String cancel = Strings.stringResource(R.string.employees_cancel, composer);
                Slots.layout(composer, BoxPolicy.row(new SpacedArrangement(8), Alignments.CENTER_VERTICALLY), null, () -> {
                    Buttons.StyledText(confirm, null, false, () -> {
                        run(asked);
                        return Unit.INSTANCE;
                    }, composer, 0, 6);
                    Buttons.StyledText(cancel, null, idle, () -> {
                        // Clearing pending removes this whole row on the next composition; cancel
                        // is usable only when idle.
                        pending.setValue(null);
                        return Unit.INSTANCE;
                    }, composer, 0, 2);
                });
            } else {
                composer.startReplaceGroup(1501254849);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1501254850);
        }
        composer.endReplaceGroup();
        Buttons.StyledText(Insert.labelText(ModifierRoot.INSTANCE, 8.0f, composer, R.string.employees_close, composer), null,
                false, onDismiss, composer, 0, 6);
        return Unit.INSTANCE;
    }

    /**
     * Turns a state into the one-argument callback the fields expect; each call stores the new
     * value and returns Unit as Kotlin functions must.
     */
    private static Function1 setter(MutableState state) {
        return value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    /**
     * Draws the text with 8 dp of top padding when it is non-null; the null case still opens and
     * closes a group, under key+1, so both outcomes stay balanced.
     */
    private static void showText(Composer composer, int key, String text, long color) {
        if (text != null) {
            composer.startReplaceGroup(key);
            Texts.text(text, PaddingKt.padding(ModifierRoot.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), color,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 131064);
        } else {
            composer.startReplaceGroup(key + 1);
        }
        composer.endReplaceGroup();
    }

    /** A button that asks for the action (a string id) to be confirmed. */
    private void askButton(Composer composer, int action, boolean enabled) {
        Buttons.StyledText(Strings.stringResource(action, composer), null, enabled, () -> {
            // Old error and done texts are cleared as soon as a new action is asked for, so they
            // never sit next to an unrelated question.
            errorMessage.setValue(null);
            message.setValue(null);
            // Storing a new id replaces any earlier one, so only one action waits for confirmation
            // at a time.
            pending.setValue(action);
            return Unit.INSTANCE;
        }, composer, 0, 2);
    }

    /** Runs the confirmed action: reset the password, make an administrator, or delete. */
    private void run(int action) {
        // Only the error is cleared here; the done message was already cleared when the action was
        // asked for.
        errorMessage.setValue(null);
        saving.setValue(true);
        Object job;
        // Matching is by string id; any id other than reset or promote, delete included, takes the
        // last branch.
        if (action == R.string.employees_reset_password) {
            job = new EmployeeSaveCoroutine(client, employee, resetDoneText, password, pending, message, errorMessage, saving,
                    null, (byte) 1);
        } else if (action == R.string.employees_promote) {
            job = new EmployeeSearchCoroutine(client, employee, (Function0) onSaved, showMessage, email, noEmail,
                    errorMessage, saving, null);
        } else {
            job = new ArgContinuation(client, employee, onSaved, errorMessage, saving, null, (byte) 4);
        }
        // Each job is launched as a two-argument coroutine body in the dialog's scope.
        Launcher.launch(scope, null, (kotlin.jvm.functions.Function2) job, 3);
    }
}
