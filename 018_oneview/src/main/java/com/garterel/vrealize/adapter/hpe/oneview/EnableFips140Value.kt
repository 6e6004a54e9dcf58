package com.garterel.vrealize.adapter.hpe.oneview

//Returns the String value of "true"
object EnableFips140Value: () -> String {
    /**
     * Returns the constant string "true", not a Boolean, because the type is () -> String.
     */
    override fun invoke() = "true"
}
