/*
 * Button label and bottom offset for the one-key login button.
 */
package app.login.dialog

data class OneKeyLoginBtnInfo(
  val text: String,
  val offsetBottom: Int
)
