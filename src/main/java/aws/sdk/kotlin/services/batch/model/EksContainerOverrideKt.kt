package aws.sdk.kotlin.services.batch.model
