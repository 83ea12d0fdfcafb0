// Stand-in for the client runtime's per-call context: this library passes it along unread.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
