/*
 * Nests its enums in objects, so each is reached by a qualified path such as
 * AlertDefinition.State.Impact.Key, with symptom operators split by the kind of value a condition
 * compares.
 */
package com.garterel.vrops.compiler.generation

/** The fixed vocabularies of the describe that the management-pack DSL uses; the describe writes their names. */
object DescribeEnums {
    object Traversal {
        enum class PathDirection { Root, Child, Parent }
        enum class PathDirectionModifier { Recursive, Preferred }
        enum class UsedFor { AllPurposes }
    }

    object AlertDefinition {
        enum class AlertType { Application, Virtualization, Hardware, Storage, Network }
        enum class AlertSubType { Availability, Performance, Capacity, Configuration }
        object State {
            object Impact {
                /**
                 * EventConfiguration defaults an event's alert to Hardware, Availability and
                 * Health from these enums.
                 */
                enum class Key { Health, Risk }
            }
        }
    }

    object Symptoms {
        enum class Severity { Info, Warning, Immediate, Critical }
        object Condition {
            object Operator {
                /**
                 * Only string properties, not string metrics, can be matched with Contains.
                 */
                enum class StringMetric { Is, IsNot }
                enum class StringProperty { Equal, NotEqual, Contains }
                enum class NumericMetricOrProperty { Equal, NotEqual, LessThan, LessThanOrEqual, GreaterThan, GreaterThanOrEqual }
                enum class DynamicThresholdMetricOrSuperMetric { Above, Below }
            }
        }
    }
}
