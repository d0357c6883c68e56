package common

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the state's value. */
fun <T> MutableStateFlow<T>.update(value: T) {
  this.value = value
}
