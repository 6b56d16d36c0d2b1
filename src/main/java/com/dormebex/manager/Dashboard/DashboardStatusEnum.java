/*
 * Lists status levels None, OK, Warning and Alert, with ordinals 0 to 3 in that order.
 */
package com.dormebex.manager.Dashboard;

public enum DashboardStatusEnum
{
	None, OK, Warning, Alert;
}
