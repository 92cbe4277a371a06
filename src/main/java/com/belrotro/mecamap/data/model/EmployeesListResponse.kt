/*
 * Pairs an ok flag with the list of Employee records returned.
 */
package com.belrotro.mecamap.data.model

data class EmployeesListResponse(
    val ok: Boolean,
    val employees: List<Employee>
)
