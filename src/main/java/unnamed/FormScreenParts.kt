@file:JvmName("FormScreenParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The add-playlist form's and the dialogs' own composables (ComposeUiUtils): Java calls
// them as `FormScreenParts.x(args..., composer, 0)`; colours are the app's (Palette).

private val ACCENT = Color(Palette.ACCENT.toULong())
private val SURFACE = Color(Palette.CARD_BACKGROUND.toULong())
private val ERROR = Color(0xFFFF8585)

/** A dialog's card: the title, then the dialog's own content in the card's column. */
@Composable
fun dialogCard(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.width(440.dp).background(SURFACE, RoundedCornerShape(20.dp)).padding(28.dp),
    ) {
        Text(title, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(16.dp))
        content()
    }
}

/**
 * The parental PIN dialog's content: a numeric PIN field (focused by the dialog), the error line
 * after a wrong PIN, and Cancel / OK. OK (or Done) hands the PIN to [onPinEntered]; a `false`
 * answer means a wrong PIN: the error shows and the field is cleared; any other closes the dialog. Typing clears the error.
 */
@Composable
fun pinDialogBody(
    focusRequester: FocusRequester,
    onPinEntered: (Any?) -> Any?,
    onDismiss: () -> Unit,
    pin: MutableState<String>,
    pinError: MutableState<Boolean>,
) {
    val submit = {
        if (onPinEntered(pin.value) == false) {
            pinError.value = true
            pin.value = ""
        } else {
            onDismiss()
        }
    }
    textField(
        I18n.tr("PIN"), pin.value, { text: String -> pin.value = text.filter { it.isDigit() }; pinError.value = false },
        Modifier.focusRequester(focusRequester), ImeAction.Done.hashCode(), true, submit, true,
    )
    // The dialog's window composes after the screen that asked for the focus: ask again from inside it.
    LaunchedEffect(focusRequester) { runCatching { focusRequester.requestFocus() } }
    if (pinError.value) {
        Spacer(Modifier.height(8.dp))
        Text(I18n.tr("Wrong PIN"), color = ERROR, fontSize = 14.sp)
    }
    Spacer(Modifier.height(20.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        screenButton(onDismiss, Modifier, true, false) { buttonLabel(I18n.tr("Cancel")) }
        screenButton(submit, Modifier, true, true) { buttonLabel(I18n.tr("OK")) }
    }
}

/**
 * A labelled one-line text field: the label above, the value in a rounded box that gets an accent
 * border when focused. [imeAction] is ImeAction's value (6 Next: the focus moves down; 7 Done:
 * [onImeAction] runs, when given); [isPassword] hides the text, [numeric] asks for digits.
 */
@Composable
fun textField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    imeAction: Int,
    isPassword: Boolean,
    onImeAction: (() -> Unit)?,
    numeric: Boolean,
) {
    val keyboardType = when {
        numeric -> KeyboardType.NumberPassword
        isPassword -> KeyboardType.Password
        else -> KeyboardType.Uri
    }
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val focusManager = LocalFocusManager.current
    val action = if (imeAction == ImeAction.Done.hashCode()) ImeAction.Done else ImeAction.Next
    Column(Modifier.fillMaxWidth()) {
        Text(label, color = Color(Palette.MUTED_TEXT.toULong()), fontSize = 14.sp)
        Spacer(Modifier.height(6.dp))
        BasicTextField(
            value,
            onValueChange,
            (modifier ?: Modifier).fillMaxWidth()
                .background(Color(0x1FFFFFFF), RoundedCornerShape(10.dp))
                .border(2.dp, if (focused) ACCENT else Color(0x33FFFFFF), RoundedCornerShape(10.dp))
                .padding(horizontal = 14.dp, vertical = 12.dp),
            textStyle = TextStyle(color = Color.White, fontSize = 18.sp),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = action),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) },
                onDone = { onImeAction?.invoke() },
            ),
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            interactionSource = interaction,
            cursorBrush = SolidColor(ACCENT),
        )
    }
}

/** A button's label text (in the button's content colour). */
@Composable
fun buttonLabel(text: String) {
    Text(text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
}
