package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult;
import com.cyvimex.avalon.core.models.refillRequests.response.DiagnosesInfo;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.models.refillRequests.response.MedicationInfo;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.HyperLinkClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener;

import java.util.ArrayList;

/**
 * Holds the medication request being edited and the refill request item being acted on. The
 * replace step copies the request's last medication entry onto that item's medication info.
 */
public final class PrescriptionDetailFragment extends BaseFragment implements OnItemClickListener, OnAppointmentCancelClick, OnClickListener, DialogActionListener, HyperLinkClickListener, OnBackListener {
    /**
     * Source of replacement values. Only the last entry of its medication list is read, and a null
     * here clears every copied field on the target.
     */
    private AddEditMedicationRequest medicationRequest;
    /**
     * Target of the copy. When it or its medication info is null, the replace step writes nothing.
     */
    private GetRefillRequestByTypeResult selectedItemData;

    // Copies the fields of the medication request's last entry into the selected prescription's
    // medication info.
    private final void setReplaceMedicationDataForApi() {
        // Fields are copied one at a time in a fixed order: id, ddid, controlled substance code,
        // name, days, NDC, action, diagnoses info, expiry date, DAW, refill, sig info, PBM member
        // ID, patient diagnosis IDs, written date, generic name and status. A field of the entry
        // that is not listed here is never carried over to the selected item.
        GetRefillRequestByTypeResult selectedItemData = this.selectedItemData;
        // Status is declared up front and stays null unless every link down to the last entry is
        // present. That gives the final block the same clearing behaviour as the other fields.
        String status = null;
        MedicationInfo medicationInfo;
        if (selectedItemData != null) {
            medicationInfo = selectedItemData.getMedicationInfo();
        } else {
            medicationInfo = null;
        }
        // Each block reads selectedItemData and its medication info again. When either is null,
        // that block writes nothing and the next block runs, so a missing target is skipped rather
        // than treated as an error.
        if (medicationInfo != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            Integer id;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    // An empty medication list gives lastIndex -1, and ArrayList.get(-1) in the
                    // check below then throws IndexOutOfBoundsException. This method may only run
                    // once the request holds at least one entry. With three entries, lastIndex is
                    // 2, and only the third entry is ever read; earlier entries are ignored.
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    // The list is fetched a second time and indexed with the size taken from the
                    // first fetch. A null request, list or last entry falls through to null, and
                    // that null is still written below.
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        id = result.getId();
                    } else {
                        id = null;
                    }
                } else {
                    id = null;
                }
            } else {
                id = null;
            }
            // The setter runs even when id is null. A missing request, a null list or a null last
            // entry therefore clears the id already on the selected item rather than keeping it.
            // Every later block follows this same rule, so a partially filled request wipes the
            // target fields it cannot supply.
            medicationInfo.setId(id);
        }
        GetRefillRequestByTypeResult selectedItemData2 = this.selectedItemData;
        MedicationInfo medicationInfo2;
        if (selectedItemData2 != null) {
            medicationInfo2 = selectedItemData2.getMedicationInfo();
        } else {
            medicationInfo2 = null;
        }
        if (medicationInfo2 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            Integer ddid;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        ddid = result.getDdid();
                    } else {
                        ddid = null;
                    }
                } else {
                    ddid = null;
                }
            } else {
                ddid = null;
            }
            medicationInfo2.setDdid(ddid);
        }
        GetRefillRequestByTypeResult selectedItemData3 = this.selectedItemData;
        MedicationInfo medicationInfo3;
        if (selectedItemData3 != null) {
            medicationInfo3 = selectedItemData3.getMedicationInfo();
        } else {
            medicationInfo3 = null;
        }
        if (medicationInfo3 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String controlledSubstanceCode;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        controlledSubstanceCode = result.getControlledSubstanceCode();
                    } else {
                        controlledSubstanceCode = null;
                    }
                } else {
                    controlledSubstanceCode = null;
                }
            } else {
                controlledSubstanceCode = null;
            }
            medicationInfo3.setControlledSubstanceCode(controlledSubstanceCode);
        }
        GetRefillRequestByTypeResult selectedItemData4 = this.selectedItemData;
        MedicationInfo medicationInfo4;
        if (selectedItemData4 != null) {
            medicationInfo4 = selectedItemData4.getMedicationInfo();
        } else {
            medicationInfo4 = null;
        }
        if (medicationInfo4 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String name;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        name = result.getName();
                    } else {
                        name = null;
                    }
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            medicationInfo4.setName(name);
        }
        GetRefillRequestByTypeResult selectedItemData5 = this.selectedItemData;
        MedicationInfo medicationInfo5;
        if (selectedItemData5 != null) {
            medicationInfo5 = selectedItemData5.getMedicationInfo();
        } else {
            medicationInfo5 = null;
        }
        if (medicationInfo5 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            Integer days;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        // Days is an Integer, so a missing source leaves null, not 0, on the
                        // selected item.
                        days = result.getDays();
                    } else {
                        days = null;
                    }
                } else {
                    days = null;
                }
            } else {
                days = null;
            }
            medicationInfo5.setDays(days);
        }
        GetRefillRequestByTypeResult selectedItemData6 = this.selectedItemData;
        MedicationInfo medicationInfo6;
        if (selectedItemData6 != null) {
            medicationInfo6 = selectedItemData6.getMedicationInfo();
        } else {
            medicationInfo6 = null;
        }
        if (medicationInfo6 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String ndc;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        ndc = result.getNdc();
                    } else {
                        ndc = null;
                    }
                } else {
                    ndc = null;
                }
            } else {
                ndc = null;
            }
            medicationInfo6.setNdc(ndc);
        }
        GetRefillRequestByTypeResult selectedItemData7 = this.selectedItemData;
        MedicationInfo medicationInfo7;
        if (selectedItemData7 != null) {
            medicationInfo7 = selectedItemData7.getMedicationInfo();
        } else {
            medicationInfo7 = null;
        }
        if (medicationInfo7 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String action;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        action = result.getAction();
                    } else {
                        action = null;
                    }
                } else {
                    action = null;
                }
            } else {
                action = null;
            }
            medicationInfo7.setAction(action);
        }
        GetRefillRequestByTypeResult selectedItemData8 = this.selectedItemData;
        MedicationInfo medicationInfo8;
        if (selectedItemData8 != null) {
            medicationInfo8 = selectedItemData8.getMedicationInfo();
        } else {
            medicationInfo8 = null;
        }
        if (medicationInfo8 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            DiagnosesInfo diagnosesInfo;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        diagnosesInfo = result.getDiagnosesInfo();
                    } else {
                        diagnosesInfo = null;
                    }
                } else {
                    diagnosesInfo = null;
                }
            } else {
                diagnosesInfo = null;
            }
            medicationInfo8.setDiagnosesInfo(diagnosesInfo);
        }
        GetRefillRequestByTypeResult selectedItemData9 = this.selectedItemData;
        MedicationInfo medicationInfo9;
        if (selectedItemData9 != null) {
            medicationInfo9 = selectedItemData9.getMedicationInfo();
        } else {
            medicationInfo9 = null;
        }
        if (medicationInfo9 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String expiryDate;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        expiryDate = result.getExpiryDate();
                    } else {
                        expiryDate = null;
                    }
                } else {
                    expiryDate = null;
                }
            } else {
                expiryDate = null;
            }
            medicationInfo9.setExpiryDate(expiryDate);
        }
        GetRefillRequestByTypeResult selectedItemData10 = this.selectedItemData;
        MedicationInfo medicationInfo10;
        if (selectedItemData10 != null) {
            medicationInfo10 = selectedItemData10.getMedicationInfo();
        } else {
            medicationInfo10 = null;
        }
        if (medicationInfo10 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            Boolean daw;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        // DAW is a Boolean, so a missing source writes null, not false. Code that
                        // later reads it as a primitive must allow for null.
                        daw = result.isDAW();
                    } else {
                        daw = null;
                    }
                } else {
                    daw = null;
                }
            } else {
                daw = null;
            }
            medicationInfo10.setDAW(daw);
        }
        GetRefillRequestByTypeResult selectedItemData11 = this.selectedItemData;
        MedicationInfo medicationInfo11;
        if (selectedItemData11 != null) {
            medicationInfo11 = selectedItemData11.getMedicationInfo();
        } else {
            medicationInfo11 = null;
        }
        if (medicationInfo11 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            Integer refill;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        // Refill is an Integer, so a missing source writes null, not 0.
                        refill = result.getRefill();
                    } else {
                        refill = null;
                    }
                } else {
                    refill = null;
                }
            } else {
                refill = null;
            }
            medicationInfo11.setRefill(refill);
        }
        GetRefillRequestByTypeResult selectedItemData12 = this.selectedItemData;
        MedicationInfo medicationInfo12;
        if (selectedItemData12 != null) {
            medicationInfo12 = selectedItemData12.getMedicationInfo();
        } else {
            medicationInfo12 = null;
        }
        // This block comes before the updateSigData call, so that call runs with the last entry's
        // sig info already set on the selected item.
        if (medicationInfo12 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            GetRecommendedSigResult sigInfo;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        sigInfo = result.getSigInfo();
                    } else {
                        sigInfo = null;
                    }
                } else {
                    sigInfo = null;
                }
            } else {
                sigInfo = null;
            }
            medicationInfo12.setSigInfo(sigInfo);
        }
        // updateSigData runs at this point. Sig info is already copied from the last entry, while
        // PBM member ID, patient diagnosis IDs, written date, generic name and status still hold
        // the values they had before this method was called. Moving the call earlier or later
        // changes which copied values are in place when it runs.
        updateSigData();
        GetRefillRequestByTypeResult selectedItemData13 = this.selectedItemData;
        MedicationInfo medicationInfo13;
        if (selectedItemData13 != null) {
            medicationInfo13 = selectedItemData13.getMedicationInfo();
        } else {
            medicationInfo13 = null;
        }
        if (medicationInfo13 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String pBMMemberID;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        pBMMemberID = result.getPBMMemberID();
                    } else {
                        pBMMemberID = null;
                    }
                } else {
                    pBMMemberID = null;
                }
            } else {
                pBMMemberID = null;
            }
            medicationInfo13.setPBMMemberID(pBMMemberID);
        }
        GetRefillRequestByTypeResult selectedItemData14 = this.selectedItemData;
        MedicationInfo medicationInfo14;
        if (selectedItemData14 != null) {
            medicationInfo14 = selectedItemData14.getMedicationInfo();
        } else {
            medicationInfo14 = null;
        }
        if (medicationInfo14 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String patientDiagnosesIDsInfo;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        patientDiagnosesIDsInfo = result.getPatientDiagnosesIDsInfo();
                    } else {
                        patientDiagnosesIDsInfo = null;
                    }
                } else {
                    patientDiagnosesIDsInfo = null;
                }
            } else {
                patientDiagnosesIDsInfo = null;
            }
            // Patient diagnosis IDs are copied independently of the diagnoses info block. Either
            // can end up null while the other is set, depending on what the last entry holds.
            medicationInfo14.setPatientDiagnosesIDsInfo(patientDiagnosesIDsInfo);
        }
        GetRefillRequestByTypeResult selectedItemData15 = this.selectedItemData;
        MedicationInfo medicationInfo15;
        if (selectedItemData15 != null) {
            medicationInfo15 = selectedItemData15.getMedicationInfo();
        } else {
            medicationInfo15 = null;
        }
        if (medicationInfo15 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String writtenDate;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        writtenDate = result.getWrittenDate();
                    } else {
                        writtenDate = null;
                    }
                } else {
                    writtenDate = null;
                }
            } else {
                writtenDate = null;
            }
            medicationInfo15.setWrittenDate(writtenDate);
        }
        GetRefillRequestByTypeResult selectedItemData16 = this.selectedItemData;
        MedicationInfo medicationInfo16;
        if (selectedItemData16 != null) {
            medicationInfo16 = selectedItemData16.getMedicationInfo();
        } else {
            medicationInfo16 = null;
        }
        if (medicationInfo16 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String genericName;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        genericName = result.getGenericName();
                    } else {
                        genericName = null;
                    }
                } else {
                    genericName = null;
                }
            } else {
                genericName = null;
            }
            medicationInfo16.setGenericName(genericName);
        }
        GetRefillRequestByTypeResult selectedItemData17 = this.selectedItemData;
        MedicationInfo medicationInfo17;
        if (selectedItemData17 != null) {
            medicationInfo17 = selectedItemData17.getMedicationInfo();
        } else {
            medicationInfo17 = null;
        }
        if (medicationInfo17 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    if (medicationRequest2 != null) {
                        ArrayList<GetCurrentMedicationResult> medications2 = medicationRequest2.getMedicationInfo();
                        if (medications2 != null) {
                            // Nested checks replace the combined condition used elsewhere, with
                            // the same outcome: the status is read only from a non-null last entry
                            // of a non-null list.
                            GetCurrentMedicationResult result = medications2.get(lastIndex);
                            if (result != null) {
                                status = result.getStatus();
                            }
                        }
                    }
                }
            }
            // A status already present on the selected item is overwritten with null whenever the
            // request, its list or its last entry is missing.
            medicationInfo17.setStatus(status);
        }
    }
}
