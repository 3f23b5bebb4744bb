/*
 * Holds one prenatal-history record as a flat set of nullable properties that Gson fills from JSON
 * and writes back to JSON. Each property carries a Gson SerializedName annotation, imported under
 * the alias JsonKeyAnnotation, which fixes its JSON key. Keys keep their own capitals and
 * underscores: for example, "Deep_veinthrombosis" maps to deepVeinthrombosis and "Tobacco_useYes"
 * maps to tobaccoUseYes. Renaming a Kotlin property is therefore safe, but changing an annotation
 * string breaks the JSON mapping. The class has no methods and no logic; callers read and write
 * its fields directly.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * All properties are nullable and none has a default, so a key missing from the JSON leaves its
 * property null. Many answers are stored as separate Yes and No booleans, such as
 * geneticTestingYes and geneticTestingNo. Nothing here forces exactly one of a pair to be true, so
 * both may be true, both false, or both null. Fields typed Any? take whatever Gson's default
 * object mapping produces: a JSON number such as "Miscarriges": 2 arrives as the Double 2.0, and a
 * quoted "2" stays a String. Pregnancies alone is typed String?. As a data class, equals, hashCode
 * and copy cover every property. Because the properties are var, mutating an instance changes its
 * hashCode, which matters if it is kept in a hash-based collection.
 */
data class PrenatalDC(
    @JsonKeyAnnotation("Allergies")
    var allergies: Boolean?,
    @JsonKeyAnnotation("bFDiabetes")
    var bFDiabetes: Boolean?,
    @JsonKeyAnnotation("bFSeizures")
    var bFSeizures: Boolean?,
    @JsonKeyAnnotation("bFThyroiddisease")
    var bFThyroiddisease: Boolean?,
    @JsonKeyAnnotation("bGeneticDiseaseNo")
    var bGeneticDiseaseNo: Boolean?,
    @JsonKeyAnnotation("bGeneticDiseaseYes")
    var bGeneticDiseaseYes: Boolean?,
    @JsonKeyAnnotation("bNotKnow")
    var bNotKnow: Boolean?,
    @JsonKeyAnnotation("Beer")
    var beer: Boolean?,
    @JsonKeyAnnotation("Behaviourproblems")
    var behaviourproblems: Boolean?,
    @JsonKeyAnnotation("bloodRelativesComments")
    var bloodRelativesComments: Any?,
    @JsonKeyAnnotation("bloodRelativesNo")
    var bloodRelativesNo: Boolean?,
    @JsonKeyAnnotation("bloodRelativesYes")
    var bloodRelativesYes: Boolean?,
    @JsonKeyAnnotation("Cats")
    var cats: Boolean?,
    @JsonKeyAnnotation("Chemicals")
    var chemicals: Boolean?,
    @JsonKeyAnnotation("ChickenPox")
    var chickenPox: Boolean?,
    @JsonKeyAnnotation("Chronicmedical")
    var chronicmedical: Boolean?,
    @JsonKeyAnnotation("Cocaine")
    var cocaine: Boolean?,
    @JsonKeyAnnotation("Comments")
    var comments: Any?,
    @JsonKeyAnnotation("Cytomegalovirus")
    var cytomegalovirus: Boolean?,
    @JsonKeyAnnotation("Deep_veinthrombosis")
    var deepVeinthrombosis: Boolean?,
    @JsonKeyAnnotation("DeliveryAge")
    var deliveryAge: Any?,
    @JsonKeyAnnotation("Diabetes")
    var diabetes: Boolean?,
    @JsonKeyAnnotation("ElectiveAbortions")
    var electiveAbortions: Any?,
    @JsonKeyAnnotation("FGeneticDiseaseComments")
    var fGeneticDiseaseComments: Any?,
    @JsonKeyAnnotation("FGeneticDiseaseNo")
    var fGeneticDiseaseNo: Boolean?,
    @JsonKeyAnnotation("FGeneticDiseaseYes")
    var fGeneticDiseaseYes: Boolean?,
    @JsonKeyAnnotation("FGeneticTestingComments")
    var fGeneticTestingComments: Any?,
    @JsonKeyAnnotation("FGeneticTestingNo")
    var fGeneticTestingNo: Boolean?,
    @JsonKeyAnnotation("FGeneticTestingYes")
    var fGeneticTestingYes: Boolean?,
    @JsonKeyAnnotation("FbloodRelativesComments")
    var fbloodRelativesComments: Any?,
    @JsonKeyAnnotation("FbloodRelativesNo")
    var fbloodRelativesNo: Boolean?,
    @JsonKeyAnnotation("FbloodRelativesYes")
    var fbloodRelativesYes: Boolean?,
    @JsonKeyAnnotation("FifthDisease")
    var fifthDisease: Boolean?,
    @JsonKeyAnnotation("Folic_acid_supplement")
    var folicAcidSupplement: Boolean?,
    @JsonKeyAnnotation("FullTermBirths")
    var fullTermBirths: Any?,
    @JsonKeyAnnotation("GeneticDiseaseComments")
    var geneticDiseaseComments: Any?,
    @JsonKeyAnnotation("GeneticTestingComments")
    var geneticTestingComments: Any?,
    @JsonKeyAnnotation("GeneticTestingNo")
    var geneticTestingNo: Boolean?,
    @JsonKeyAnnotation("GeneticTestingYes")
    var geneticTestingYes: Boolean?,
    @JsonKeyAnnotation("Hard_Liquor")
    var hardLiquor: Boolean?,
    @JsonKeyAnnotation("Heartproblems")
    var heartproblems: Boolean?,
    @JsonKeyAnnotation("Heroine")
    var heroine: Boolean?,
    @JsonKeyAnnotation("HormonalMedicineNo")
    var hormonalMedicineNo: Boolean?,
    @JsonKeyAnnotation("HormonalMedicineYes")
    var hormonalMedicineYes: Boolean?,
    @JsonKeyAnnotation("Hospitalizations")
    var hospitalizations: Boolean?,
    @JsonKeyAnnotation("Hypertension")
    var hypertension: Boolean?,
    @JsonKeyAnnotation("Learningproblems")
    var learningproblems: Boolean?,
    @JsonKeyAnnotation("Lupus")
    var lupus: Boolean?,
    @JsonKeyAnnotation("Majorillnesses")
    var majorillnesses: Boolean?,
    @JsonKeyAnnotation("Marijuana")
    var marijuana: Boolean?,
    @JsonKeyAnnotation("Mentalillness")
    var mentalillness: Boolean?,
    @JsonKeyAnnotation("Miscarriges")
    var miscarriges: Any?,
    @JsonKeyAnnotation("Multivitamins")
    var multivitamins: Boolean?,
    @JsonKeyAnnotation("NonPrescription")
    var nonPrescription: Boolean?,
    @JsonKeyAnnotation("Phenylketonuria")
    var phenylketonuria: Boolean?,
    @JsonKeyAnnotation("Pregnancies")
    var pregnancies: String?,
    @JsonKeyAnnotation("PrescriptionYes")
    var prescriptionYes: Boolean?,
    @JsonKeyAnnotation("Preterm")
    var preterm: Any?,
    @JsonKeyAnnotation("Radiation")
    var radiation: Boolean?,
    @JsonKeyAnnotation("Rawmeat")
    var rawmeat: Boolean?,
    @JsonKeyAnnotation("Recreational_Drug_UsageNo")
    var recreationalDrugUsageNo: Boolean?,
    @JsonKeyAnnotation("Recreational_Drug_UsageYes")
    var recreationalDrugUsageYes: Boolean?,
    @JsonKeyAnnotation("Rubella")
    var rubella: Boolean?,
    @JsonKeyAnnotation("Seizures")
    var seizures: Boolean?,
    @JsonKeyAnnotation("StillBirths")
    var stillBirths: Any?,
    @JsonKeyAnnotation("Surgeries")
    var surgeries: Boolean?,
    @JsonKeyAnnotation("Thyroiddisease")
    var thyroiddisease: Boolean?,
    @JsonKeyAnnotation("Tobacco_useNo")
    var tobaccoUseNo: Boolean?,
    @JsonKeyAnnotation("Tobacco_useYes")
    var tobaccoUseYes: Boolean?,
    @JsonKeyAnnotation("Toxoplasmosis")
    var toxoplasmosis: Boolean?,
    @JsonKeyAnnotation("Wine")
    var wine: Boolean?,
    @JsonKeyAnnotation("WomenAboveId")
    var womenAboveId: Any?,
    @JsonKeyAnnotation("WomenUnderageId")
    var womenUnderageId: Any?
)
