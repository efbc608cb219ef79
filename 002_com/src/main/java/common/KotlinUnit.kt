package common

/**
 * The result of the local game DAO's write methods; it stands for kotlin.Unit.
 */
object KotlinUnit
