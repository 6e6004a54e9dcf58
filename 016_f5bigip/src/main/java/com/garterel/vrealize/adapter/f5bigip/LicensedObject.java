/*
 * Holds two public flags, hasCollected and isPhysical, both initially false.
 */
package com.garterel.vrealize.adapter.f5bigip;

public class LicensedObject
{
	public boolean hasCollected = false;
	public boolean isPhysical = false;
}
